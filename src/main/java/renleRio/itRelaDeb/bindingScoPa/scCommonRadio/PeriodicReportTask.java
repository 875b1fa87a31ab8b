/*
 * Runs one tick of the periodic event report that StatsReporter.scheduleNext posts. When the
 * shared reporter has both its stats and event flags on and some page is started, it bumps the
 * shared report counter and sends an event that names the current page. Otherwise it only logs.
 * The next tick is queued after the try block, so an Exception in reporting does not end the
 * cycle.
 */
package renleRio.itRelaDeb.bindingScoPa.scCommonRadio;

import app.resources.StringDecoder;

import android.content.Context;

import renleRio.asDesSta.common.util.AppLogger;

class PeriodicReportTask implements Runnable {

    final StatsReporter owner;
    final Context context;
    PeriodicReportTask(StatsReporter statsReporter, Context context) {
        owner = statsReporter;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // eventEnabled becomes true only through onComplete, so no periodic event goes out
            // before that call.
            if (owner.statsEnabled && owner.eventEnabled) {
                // isIdle is true while no page has a positive started count, so a tick with no
                // started activity only logs.
                if (!owner.isIdle()) {
                    AppLogger.logInfo(
                            StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -58, new byte[]{}),
                            StringDecoder.decodeKeyFirst((byte) -58, new byte[]{}, new byte[]{}));

                    String pageCode = owner.getCurrentPage();
                    String eventCode = StringDecoder.decodeKeyFirst((byte) -58, new byte[]{}, new byte[]{});
                    // The static counter is bumped before the send, so the first report carries 1,
                    // the next 2, and so on, as its sequence field.
                    ++StatsReporter.reportCount;
                    owner.reportEvent(context, eventCode, pageCode, false, owner.primaryLevel, owner.secondaryLevel, StatsReporter.reportCount);
                } else {
                    AppLogger.logInfo(
                            StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -58, new byte[]{}),
                            StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -58));
                }
            }
        } catch (Exception e) {
            // 不影响workflow，其他异常忽略一概只记录一下
            AppLogger.logWarning(
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -58, new byte[]{}),
                    e.getMessage() == null ? "" : e.getMessage());
        }
        // Outside the try, so a report that throws an Exception still schedules the next run
        // REPORT_INTERVAL_MS later.
        owner.scheduleNext(context);
    }
}
