package renleRio.adStartup.scopeBitwise;

public interface Callback2 {
    void execute();
}
