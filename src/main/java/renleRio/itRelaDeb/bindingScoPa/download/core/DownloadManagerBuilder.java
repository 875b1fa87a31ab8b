/*
 * Collects download settings through chained setters and turns them into a DownloadConfig. build()
 * fills the defaults first. If no executor was given, it creates a thread pool from the retry and
 * thread counts; if one was given, it marks it as shared. It also picks a download directory from
 * the context when none was set. The retry and thread counts only take effect when the builder
 * creates the pool itself.
 */
package renleRio.itRelaDeb.bindingScoPa.download.core;

import app.resources.StringDecoder;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.client.transfer.ThreadPoolFactory;

public class DownloadManagerBuilder {

    public static final int DEFAULT_RETRY_COUNT = 3;
    public static final int DEFAULT_THREAD_COUNT = 4;

    File directory;
    Context context;
    Executor executor;
    /**
     * True when the executor came from setExecutor rather than from the pool created in
     * initDefaults.
     */
    boolean executorShared;
    private int retryCount = DEFAULT_RETRY_COUNT;
    
    private int threadCount = DEFAULT_THREAD_COUNT;

    public DownloadManagerBuilder(Context context) {
        // Stores the application context of the given context, so the given context must not be
        // null.
        this.context = context.getApplicationContext();
    }

    private void initDefaults() {
        if (executor == null) {
            // The pool is built from the counts as they stand at build time, so setRetryCount and
            // setThreadCount must be called before build to have any effect.
            executor = ThreadPoolFactory.create(retryCount,threadCount);
        } else {
            executorShared = true;
        }
        if (directory == null) {
            directory = DownloadConfig.getDownloadDir( context, StringDecoder.decode((byte)41,new byte[]{},new byte[]{}) );
        }

    }

    public DownloadManagerBuilder setExecutor(Executor executor) {
        this.executor = executor;
        return this;
    }

    public DownloadManagerBuilder setRetryCount(int retryCount) {
        // A supplied executor does not use this count, so calling this after setExecutor logs an
        // error; the value is still stored.
        if(executor!=null) {
            AppLogger.logError( DownloadConfig.getDefaultTag(), StringDecoder.decode((byte)41,new byte[]{},new byte[]{}));
        }
        this.retryCount = retryCount;
        return this;
    }

    public DownloadConfig build() {
        // Defaults are filled before the config is constructed, so the config always gets a
        // non-null executor and directory.
        initDefaults();
        return new DownloadConfig(this);
    }

    public DownloadManagerBuilder setDirectory(File file) {
        this.directory = file;
        return this;
    }

    public DownloadManagerBuilder setThreadCount(int threadCount) {
        if(executor!=null) {
            AppLogger.logError( DownloadConfig.getDefaultTag(), StringDecoder.decode((byte)41,new byte[]{},new byte[]{}));
        }
        // Clamps to the range 1 to 10: 0 becomes 1, 15 becomes 10, and 4 stays 4.
        if(threadCount<1) {
            this.threadCount=1;
        }else if(threadCount>10) {
            this.threadCount=10;
        }else {
            this.threadCount=threadCount;
        }
        return this;
    }
}
