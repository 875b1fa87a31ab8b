/*
 * Loads one image for one view in the background, through the loader's decodeSized. On completion
 * a non-null result is cached, reported and shown. The task then removes itself from the loader's
 * pending set in every case.
 */
package renleRio.asDesSta.lib.imageloader;

import app.resources.StringDecoder;

import android.graphics.Bitmap;
import android.view.View;

import renleRio.asDesSta.lib.support.BackgroundTask;
import renleRio.asDesSta.lib.imageloader.util.BitmapTransformer;

class LoadImageTask extends BackgroundTask<Void, Void, Bitmap> {
    private String key;

    private View target;

    final ImageLoader loader;

    public LoadImageTask(ImageLoader loader, View target, String key) {
        this.loader = loader;
        this.target = target;
        this.key = key;

        // Tagging the view with the key lets onPostExecute tell whether the view was reused for a
        // newer request, and skip showing a stale result.
        target.setTag(key);
    }


    @Override
    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);

        if (result != null) {

            if (true == ImageLoader.config.memoryCacheEnabled) {
                loader.cacheBitmap(key, result);
            }

            // notify success
            loader.notifySuccess(target);
            loader.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);

            if (true == key.equals(target.getTag())) {
                // The size is read from the shared config when the task completes, not when it
                // starts.
                Bitmap resized = BitmapTransformer.resize(result, ImageLoader.config.width, ImageLoader.config.height);

                loader.showBitmap(target, resized);
                loader.clearPlaceholder(target, key);
            }
        }
        loader.pendingTasks.remove(this);
    }


    @Override
    protected Bitmap doInBackground(Void... params) {
        return this.loader.decodeSized(this.key, ImageLoader.config.width, ImageLoader.config.height);
    }
}
