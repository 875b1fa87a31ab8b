package renleRio.adStartup.scopeBitwise;

import android.app.Activity;

/**
 Helper class to highlight a cell.
 */
class HighlightCellTask implements Runnable {

    HighlightCellTask(final Activity context,
                      final int from,
                      final int timedTask,
                      final String view){

        this.context = context;
        this.fromIp = from;
        this.timedTask = timedTask;
        this.intervalM = view;
    }

    @Override
    public void run() {

        miEquality.manager.showAdWithTag(context, fromIp - 1, timedTask - 1, intervalM, false);
    }

    final int fromIp;
    final int timedTask;
    final String intervalM;
    final Activity context;
}
