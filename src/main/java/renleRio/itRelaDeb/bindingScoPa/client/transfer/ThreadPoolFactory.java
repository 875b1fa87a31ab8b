package renleRio.itRelaDeb.bindingScoPa.client.transfer;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The thread pool that runs the downloads. */
public class ThreadPoolFactory {
    /** A pool of threadCount threads; a download reports its own failure, so nothing is rerun here. */
    public static Executor create(int retryCount, int threadCount) {
        return Executors.newFixedThreadPool(threadCount);
    }
}
