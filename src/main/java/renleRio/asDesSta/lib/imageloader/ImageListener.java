/*
 * Callback base with empty defaults, so subclasses override only the load events they need.
 */
package renleRio.asDesSta.lib.imageloader;

import android.view.View;

public abstract class ImageListener {

    public void onError(String imageUrl, String error) {
    }

    public void onSuccess(View view) {
    }

    public void onStart(View view) {
    }
}
