/*
 * Sends the session report off the main thread. With an install id, it fills the static resume
 * time and session duration once, if still zero, then queues the report with the current sequence
 * number. Without an id, it counts a pending try on the shared SessionData. Up to three tries, it
 * posts a SessionReportRetryTask to the main looper 200 ms later, which starts a fresh thread with
 * the same SessionData and context.
 */
package renleRio.itRelaDeb.bindingScoPa.scCommonRadio;

import app.resources.StringDecoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import renleRio.asDesSta.common.util.AppLogger;

class SessionReportThread extends Thread {
    final Context context;

    final SessionData reporter;

    SessionReportThread(SessionData reporter, Context appContext) {
        super();

        this.reporter = reporter;
        context = appContext;
    }

    @Override
    public void run() {
        String uid = reporter.getUniqueId(context);
        if (uid != null) {
            String tag = StringDecoder.decode(new byte[] {}, (byte) 0xC6, new byte[] {});

            // These statics are zero only before the first report, so later threads keep the first
            // values.
            if (SessionData.lastResumeTime == 0) {
                SessionData.lastResumeTime = System.currentTimeMillis();
            }
            if (SessionData.lastSessionTime == 0) {
                // Millis since this SessionData was created, i.e. how long it took until the id
                // could be read.
                SessionData.lastSessionTime = reporter.getActiveDuration();
            }

            reporter.enqueueTimed(context,
                    tag, uid, true, reporter.primaryLevel, 0, SessionData.lastResumeTime + "",
                    SessionData.lastSessionTime + "", SessionData.sequenceNumber);
        }
        else {
            // The count lives on the SessionData that every retry thread shares. Example: failures
            // one to three give 1, 2 and 3 and each retries; a fourth gives 4 > 3, logs a warning
            // and stops.
            reporter.pendingCount++;
            AppLogger.logInfo(
                    StringDecoder.decode(new byte[] {}, (byte) 0xC6, new byte[] {}),
                    StringDecoder.decodeLead((byte) 0xC6,
                            new byte[] {}, new byte[] {    }) +
                            reporter.pendingCount
            );

            if (reporter.pendingCount > 3) {
                AppLogger.logWarning(StringDecoder.decode(new byte[] {}, (byte) 0xC6, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, (byte) 0xC6, new byte[] {})
                                + reporter.pendingCount);
            }
            else {
                // Retry on the main thread after a short delay
                new Handler(Looper.getMainLooper()).postDelayed(new SessionReportRetryTask(this), 200);
            }
        }
    }
}
