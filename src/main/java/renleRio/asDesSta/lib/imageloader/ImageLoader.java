/*
 * Displays images in views and returns bitmaps through a process-wide singleton whose static
 * config is shared with its tasks. A request checks an in-memory cache keyed by the URL's hash and
 * shows a hit at once. Otherwise it shows the loading bitmap and starts a LoadImageTask, which
 * fetches bytes from the source, decodes them and caches the result. With placeholders on, a
 * progress bar tagged with the URL takes the target's place in its parent until the bitmap is
 * shown.
 */
package renleRio.asDesSta.lib.imageloader;

import app.resources.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.HashSet;
import java.util.Set;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.asDesSta.common.util.CryptoUtils;
import renleRio.asDesSta.lib.imageloader.util.BitmapDecoder;
import renleRio.asDesSta.lib.imageloader.util.BitmapTransformer;
import renleRio.asDesSta.lib.imageloader.util.MemoryCache;

public class ImageLoader {
    private ImageSource source;
    private static ImageLoader instance;
    private MemoryCache memoryCache;
    /**
     * This field is static: LoadImageTask reads it directly, and setConfig replaces it for every
     * user.
     */
    public static ImageConfig config;
    /**
     * Package-visible so that tasks can remove themselves when they finish.
     */
    Set<LoadImageTask> pendingTasks;
    private static Context appContext;

    /**
     * The first call's context builds the instance and is kept for later fetchers. Later calls
     * ignore their argument.
     */
    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader(new ImageConfig(), context);
            appContext = context;
        }
        return instance;
    }


    private ImageLoader(ImageConfig config, Context context) {
        ImageLoader.config = config;
        this.source = new ImageFetcher(config, context);
        memoryCache = new MemoryCache(ImageLoader.config.memoryCacheSize);
        this.pendingTasks = new HashSet<LoadImageTask>();

    }


    /**
     * On a memory hit the bitmap is set synchronously, and the listener sees start and then
     * success. On a miss only start fires here, and the task reports success if it decodes a
     * bitmap.
     */
    private void loadImage(View target, String imageUrl) {
        notifyStart(target);
        Bitmap cached = memoryCache.get(CryptoUtils.hashHex(imageUrl));
        if (cached != null) {
            showBitmap(target, cached);
            notifySuccess(target);
            log(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 116) + imageUrl);

            clearPlaceholder(target, imageUrl);
        } else {
            showBitmap(target, ImageLoader.config.loadingBitmap);
            LoadImageTask task = new LoadImageTask(this, target, imageUrl);

            pendingTasks.add(task);

            task.execute(new Void[0]);
        }
    }

    /**
     * Removes the progress bar tagged with the URL from the target's parent and makes the target
     * visible again. A parent that is not a ViewGroup is ignored, but visibility is still
     * restored.
     */
    final void clearPlaceholder(View target, String imageUrl) {
        if (true == config.placeholderEnabled) {
            try {
                ViewGroup parent = (ViewGroup) target.getParent();

                View child = parent.findViewWithTag(imageUrl);

                parent.removeView(child);
            } catch (ClassCastException cce) {
                ;
            } finally {
                target.setVisibility(View.VISIBLE);
            }
        }
    }

    final void showBitmap(View target, Bitmap bitmap) {
        if (target instanceof ImageView) {
            ((ImageView) target).setImageBitmap(bitmap);
        } else {// other views get the bitmap as background
            target.setBackgroundDrawable(new BitmapDrawable(bitmap));
        }
    }

    final void notifySuccess(final View target) {
        if (ImageLoader.config.listener == null)
            return;
        ImageLoader.config.listener.onSuccess(target);
    }

    private void loadWithPlaceholder(final View target, final String imageUrl) {
        View pb = new ProgressBar(target.getContext());

        try {
            ViewGroup parent = (ViewGroup) target.getParent();
            View view = parent.findViewWithTag(imageUrl);
            // A view already tagged with this URL means a placeholder is in place, so the method
            // returns without loading.
            if (view != null) {
                return;
            }
            // The progress bar is inserted at the target's index so it takes the target's spot in
            // the layout.
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (target.equals(parent.getChildAt(i))) {
                    parent.addView(pb, i);
                    break;
                }
            }
            pb.setTag(imageUrl);
            target.setVisibility(View.GONE);
        } catch (ClassCastException cce) {
            ;
        }

        loadImage(target, imageUrl);
    }

    final void log(String msg) {
        AppLogger.logInfo(msg);
    }

    private void notifyStart(View target) {
        if (ImageLoader.config.listener == null)
            return;
        ImageLoader.config.listener.onStart(target);
    }

    /**
     * Checks the memory cache, then fetches bytes from the source and decodes them at the
     * configured size, all synchronously. A decoded bitmap is cached only when memory caching is
     * on.
     */
    public Bitmap loadBitmap(String imageUrl) {

        Bitmap bitmap = getFromMemory(imageUrl);

        if (bitmap == null) {
            byte[] data = this.source.fetchBytes(imageUrl);
            if (data != null)
                bitmap = BitmapDecoder.decodeSampled(data, 0, data.length, ImageLoader.config.width, ImageLoader.config.height);

            if (bitmap != null && true == ImageLoader.config.memoryCacheEnabled) {
                cacheBitmap(imageUrl, bitmap);
                log(StringDecoder.decode((byte) 116, new byte[]{}, new byte[]{}) + imageUrl);
            }
        }

        return bitmap;
    }

    public void setMemoryCacheEnabled(boolean memoryCacheEnabled) {
        ImageLoader.config.memoryCacheEnabled = memoryCacheEnabled;
    }

    public void setImage(ImageView target, Bitmap bitmap) {
        target.setImageBitmap(bitmap);
    }

    public void setLoadingBitmap(Bitmap bitmap) {
        ImageLoader.config.loadingBitmap = bitmap;
    }

    /**
     * Replaces the shared config. A fetcher source is rebuilt so it picks up the new disk cache
     * settings, while another source set through setSource is kept. The memory cache is resized
     * rather than recreated.
     */
    public void setConfig(ImageConfig config) {
        ImageLoader.config = config;
        if (source instanceof ImageFetcher) {
            this.source = new ImageFetcher(config, appContext);
        }
        memoryCache.resize(config.memoryCacheSize);
    }

    public Bitmap getFromMemory(String imageUrl) {
        return memoryCache.get(CryptoUtils.hashHex(imageUrl));
    }

    public void setSize(int width, int height) {
        ImageLoader.config.width = width;
        ImageLoader.config.height = height;
    }

    public Bitmap getBitmap(String imageUrl) {
        return source.getBitmap(imageUrl);
    }

    /**
     * Goes through setConfig so that the fetcher and its disk cache are rebuilt on the new
     * directory.
     */
    public void setCacheDir(String cacheDir) {
        ImageLoader.config.cacheDir = cacheDir;
        setConfig(ImageLoader.config);
    }

    /**
     * Passes true to cancel each pending task, then empties the set.
     */
    public void cancelAll() {
        for (LoadImageTask task : pendingTasks) {
            task.cancel(true);
        }

        pendingTasks.clear();
    }


    public void setSource(ImageSource source) {
        this.source = source;
    }

    public void cacheBitmap(String imageUrl, Bitmap bitmap) {
        memoryCache.put(CryptoUtils.hashHex(imageUrl), bitmap);
    }


    /**
     * Decodes with the given bounds instead of the config size, and does no memory caching;
     * LoadImageTask caches the result itself.
     */
    public Bitmap decodeSized(String imageUrl, int width, int height) {
        byte[] data = source.fetchBytes(imageUrl);
        return data != null ? BitmapDecoder.decodeSampled(data, 0, data.length, width, height) : null;
    }

    public void setDiskCacheEnabled(boolean enabled) {
        ImageLoader.config.diskCacheEnabled = enabled;
    }


    public void setMemoryCacheSize(int maxSize) {
        ImageLoader.config.memoryCacheSize = maxSize;
        memoryCache.resize(maxSize);
    }


    public void setImageRounded(ImageView view, Bitmap bitmap, int cornerRadius) {
        view.setImageBitmap(BitmapTransformer.toRounded(cornerRadius, bitmap));
    }


    public void display(View view, String imageUrl) {
        if (true == config.placeholderEnabled)
            loadWithPlaceholder(view, imageUrl);
        else
            loadImage(view, imageUrl);
    }

    /**
     * The flag is applied for this call and the previous value is restored after dispatch.
     */
    public void displayWithPlaceholder(View view, String imageUrl, boolean placeholderEnabled) {
        boolean old = config.placeholderEnabled;
        config.placeholderEnabled = placeholderEnabled;

        if (true == placeholderEnabled)
            loadWithPlaceholder(view, imageUrl);
        else
            loadImage(view, imageUrl);


        config.placeholderEnabled = old;
    }


    public void displayResized(View view, String imageUrl, int width, int height) {
        int oldWidth = config.width;
        int oldHeight = config.height;

        config.width = width;
        config.height = height;

        display(view, imageUrl);

        config.width = oldWidth;
        config.height = oldHeight;
    }


    /**
     * loadImage reads the loading bitmap synchronously, so restoring it right after display is
     * enough for that read.
     */
    public void displayWithLoading(View view, String imageUrl, Bitmap loading) {
        Bitmap bitmap = config.loadingBitmap;
        config.loadingBitmap = loading;

        display(view, imageUrl);

        config.loadingBitmap = bitmap;
    }
}
