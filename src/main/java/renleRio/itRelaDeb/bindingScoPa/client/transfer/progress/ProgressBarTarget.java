/*
 * Draws each progress value onto a weakly held ProgressBar and redraws it; the base class supplies
 * the main-thread and liveness checks.
 */
package renleRio.itRelaDeb.bindingScoPa.client.transfer.progress;

import android.view.View;
import android.widget.ProgressBar;

public class ProgressBarTarget extends WeakViewTarget {

    public ProgressBarTarget(ProgressBar view) {
        super(view);
    }

    @Override
	public void updateView(int progress, View pb) {
		// The cast holds because the constructor accepts only a ProgressBar.
		ProgressBar progressBar = (ProgressBar) pb;
		progressBar.setProgress(progress);
		progressBar.invalidate();
    }

}
