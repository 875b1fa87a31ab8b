package renleRio.itRelaDeb.bindingScoPa;

/** Runs work on the engine (GL) thread; the host activity implements it and hands itself to {@link hardSoCallback#setUiPoster}. */
public interface TaskRunner {

    void runOnMainThread(Runnable runnable);
}
