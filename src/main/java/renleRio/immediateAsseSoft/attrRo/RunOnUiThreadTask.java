/*
 * Runnable that, when run, posts the wrapped task to the activity's UI thread through
 * runOnUiThread. A null task is checked only on the UI thread, where it is skipped.
 */
package renleRio.immediateAsseSoft.attrRo;

import android.app.Activity;

class RunOnUiThreadTask implements Runnable {

  final Activity activity;
  final Runnable task;

  RunOnUiThreadTask(Activity activity, Runnable task) {
    this.activity = activity;
    this.task = task;
  }

  public void run() {
    class UiRunnable implements Runnable {

      public void run() {
        if (task != null) {
          task.run();
        }
      }
    }
    
    Runnable uiAction = new UiRunnable();
    activity.runOnUiThread(uiAction);
  }
}
