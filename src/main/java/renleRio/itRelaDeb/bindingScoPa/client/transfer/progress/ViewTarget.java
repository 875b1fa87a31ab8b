/*
 * Describes a view that progress can be posted to, which may be released once its view is gone.
 */
package renleRio.itRelaDeb.bindingScoPa.client.transfer.progress;

import android.view.View;

public interface ViewTarget {

    int getViewHash();

    boolean postProgress(int progress);

    void setVisibility(int visibility);

    View getView();

    boolean isReleased();

}
