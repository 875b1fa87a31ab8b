package renleRio.itRelaDeb.bindingScoPa.callbacks;

/** Told when the game's data is packed and ready. */
public interface PackListener {
    void onPacked();
}
