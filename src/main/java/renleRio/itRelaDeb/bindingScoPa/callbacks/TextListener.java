package renleRio.itRelaDeb.bindingScoPa.callbacks;

/** Receives a line of text. */
public interface TextListener {
    void onText(String text);
}
