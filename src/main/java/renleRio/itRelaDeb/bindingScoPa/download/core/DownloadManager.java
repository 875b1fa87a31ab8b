/*
 * Coordinates downloads through one process-wide instance. enqueue builds a target file, wraps a
 * DownloadRequest in a DownloadTask and hands it to the configured executor. downloadFileTo runs a
 * task on the calling thread and returns the file its listener captured. Requests from enqueue
 * carry the shared TaskListenerProxy and DownloadProgressDispatcher, while the caller's own
 * listener and callback go into maps keyed by task. init must be given a config before any method
 * that calls checkConfigured, and the tags map records, by view hash, the tag each ViewTarget is
 * bound to.
 */
package renleRio.itRelaDeb.bindingScoPa.download.core;

import app.resources.StringDecoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import renleRio.itRelaDeb.bindingScoPa.download.core.callback.DownloadListener;
import renleRio.itRelaDeb.bindingScoPa.network.request.callback.ProgressCallback;
import renleRio.itRelaDeb.bindingScoPa.client.transfer.progress.ViewTarget;

public class DownloadManager {

    /**
     * Tasks accepted by enqueue. enqueue and cancelTask both synchronize on this list before
     * reading or changing it, because ArrayList is not thread-safe.
     */
    List<DownloadTask> tasks = new ArrayList<>();

    /**
     * The caller's listeners, keyed by task and kept apart from the request. Synchronized because
     * entries are added and removed from different calling threads.
     */
    Map<DownloadTask , DownloadListener> listeners = Collections
            .synchronizedMap(new HashMap<DownloadTask , DownloadListener>());

    /**
     * The caller's progress callbacks, keyed by task. DownloadProgressDispatcher.onProgress reads
     * this map, so a task without an entry reports no progress to its caller.
     */
    Map<DownloadTask , ProgressCallback> progressCallbacks = Collections
            .synchronizedMap(new HashMap<DownloadTask , ProgressCallback>());

    /**
     * Bound to the main looper, so runnables posted here, such as ProgressTask, run on the UI
     * thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    private Context context;

    private DownloadConfig config;

    private DownloadListener defaultListener;

    private ProgressCallback defaultProgress;

    private Map<Integer , String> tags;

    private static DownloadManager instance;

    private DownloadManager(Context context) {
        tags = Collections.synchronizedMap(new HashMap<Integer , String>());

        defaultListener = new TaskListenerProxy(this);
        defaultProgress = new DownloadProgressDispatcher(this);
        // Only the application context is kept, so the long-lived instance does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Joins the URL's hash code, a decoded string and the current time in milliseconds. A URL
     * whose hash is 12345, requested at time 1000, gives "12345", then the decoded string, then
     * "1000", so repeat requests in different milliseconds get different names.
     */
    private String generateName(String url) {
        return url.hashCode() + StringDecoder
                .decode(new byte[]{} , (byte) 28 ,
                        new byte[]{}) + System
                .currentTimeMillis();
    }

    /**
     * Callers hold the tasks lock, since this walks the shared list. Only the caller's tag is
     * turned from null into the empty string; each request's tag is compared as stored.
     */
    private boolean hasTask(String tag , String url) {
        if (tag == null) {
            tag = "";
        }
        for (DownloadTask task : tasks) {
            DownloadRequest request = task.getRequest();
            if (!tag.equals(request.getTag())) {
                continue;
            }
            if (url.equals(request.getUrl())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fails when no configuration has been set through init.
     */
    private void checkConfigured() {
        if (config == null) {
            throw new IllegalStateException(
                    StringDecoder.decode(new byte[]{} ,
                            new byte[]{} , (byte) 28));
        }
    }

    /**
     * subDir 0, 1 and 2 each add a different decoded folder under the base directory. Any other
     * value, such as the 3 passed by downloadFile, uses the base directory itself. A missing
     * folder is created before a generated file name is added.
     */
    private File buildTargetFile(String url , int subDir) {
        File base = config.getBaseDir();
        if (subDir == 0) {
            base = new File(base.getAbsolutePath() + File.separator + StringDecoder
                    .decode((byte) 28 , new byte[]{} ,
                            new byte[]{}));
        } else if (subDir == 1) {
            base = new File(base.getAbsolutePath() + File.separator + StringDecoder
                    .decode(new byte[]{} , (byte) 28 , new byte[]{}));
        } else if (subDir == 2) {
            base = new File(base.getAbsolutePath() + File.separator + StringDecoder
                    .decode(new byte[]{} , new byte[]{} , (byte) 28));
        }

        if (!base.exists()) {
            base.mkdirs();
        }

        String name = generateName(url);
        return new File(base , name);
    }

    /**
     * The instance is created on the first call; later calls return it whatever context they pass.
     */
    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    /**
     * Returns null when no tag was recorded for this view's hash.
     */
    public String getTagValue(ViewTarget target) {
        return tags.get(target.getViewHash());
    }

    public void removeTag(ViewTarget target) {
        tags.remove(Integer.valueOf(target.getViewHash()));
    }

    public File downloadFile(String tag , String url) {
        File destination = buildTargetFile(url , 3);
        return downloadFileTo(destination , tag , url);
    }

    public File downloadFileTo(File destination , String tag , String url) {
        return downloadFileTo(destination , tag , url , null);
    }

    public void putTag(ViewTarget target , String tag) {
        tags.put(target.getViewHash() , tag);
    }

    /**
     * Synchronized so concurrent init calls store their configs one at a time. A null config
     * throws instead of being stored.
     */
    public synchronized void init(DownloadConfig config) {
        if (null == config) {
            throw new IllegalArgumentException(StringDecoder
                    .decode(new byte[]{} , (byte) 28 ,
                            new byte[]{}));
        }
        this.config = config;
    }

    public void enqueue(int subDir , String tag , String url , DownloadListener listener) {
        enqueue(subDir , tag , url , listener , null);
    }

    public void enqueue(int subDir , String tag , String url , DownloadListener listener ,
            ProgressCallback callback) {
        enqueue(subDir , tag , url , null , listener , callback);
    }

    /**
     * Finds the first task whose tag (a null tag here matched as empty) and URL both match, and
     * calls attachTarget on it with the main-thread handler. Nothing here removes the task from
     * the list.
     */
    public void cancelTask(String tag , String url , ViewTarget target) {
        checkConfigured();
        synchronized (tasks) {
            if (tag == null) {
                tag = "";
            }
            for (DownloadTask task : tasks) {
                DownloadRequest request = task.getRequest();
                if (!tag.equals(request.getTag())) {
                    continue;
                }
                if (url.equals(request.getUrl())) {
                    task.attachTarget(target , handler);
                    break;
                }
            }
        }
    }

    /**
     * The whole body holds the tasks lock, so the duplicate check and the add happen as one step.
     * A second call with the same tag and URL returns silently while the first task is still
     * listed.
     */
    public void enqueue(int subDir , String tag , String url , ViewTarget targetContainer ,
            DownloadListener listener , ProgressCallback callback) {
        checkConfigured();
        synchronized (tasks) {
            if (hasTask(tag , url)) {
                return;
            }

            File destination = buildTargetFile(url , subDir);

            // The request always gets the shared default listener and dispatcher. The caller's own
            // listener and callback are stored in the maps below, keyed by this task.
            DownloadRequest request = new DownloadRequest(tag , url , destination , defaultListener ,
                    defaultProgress);

            DownloadTask task = new DownloadTask(request , this , targetContainer);

            tasks.add(task);
            // only save mapping between listener and task
            if (listener != null) {
                listeners.put(task , listener);
            }

            if (callback != null) {
                progressCallbacks.put(task , callback);
            }

            // remember which tag the target view is bound to
            if (targetContainer != null) {
                putTag(targetContainer , request.getTag());
            }

            // The configured executor decides which thread runs the download.
            config.getExecutor().execute(task);
        }
    }

    public File downloadFileTo(File destination , String tag ,
            String url , ProgressCallback progressCallback) {
        return downloadFileTo(destination , tag , url , null , progressCallback);
    }

    /**
     * This task is never added to tasks, so enqueue's duplicate check cannot see it. The same
     * FileCaptureListener serves as both the request's listener and the map entry, and the file it
     * captured is returned after run.
     */
    public File downloadFileTo(File destination , String tag ,
            String url , ViewTarget targetRule , ProgressCallback progressCallback) {
        checkConfigured();

        FileCaptureListener fileListener = new FileCaptureListener(this);

        DownloadRequest request = new DownloadRequest(tag , url , destination , fileListener ,
                progressCallback);
        DownloadTask task = new DownloadTask(request , this , targetRule);
        task.setPaused(true);

        listeners.put(task , fileListener);
        if (null != progressCallback) {
            progressCallbacks.put(task , progressCallback);
        }
        // runs on the calling thread; the listener captures the resulting file
        task.run();
        // Both map entries are removed once run returns, so a finished synchronous download leaves
        // nothing behind in the maps.
        listeners.remove(task);
        progressCallbacks.remove(task);

        return fileListener.getFile();
    }
}
