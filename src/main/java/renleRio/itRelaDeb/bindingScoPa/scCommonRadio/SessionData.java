package renleRio.itRelaDeb.bindingScoPa.scCommonRadio;

import android.content.Context;

import java.util.UUID;

import app.resources.StringDecoder;
import renleRio.asDesSta.dwizkhp.prefs.ConfigManager;

/** The session report: the install's id, the session's times and its sequence number, sent once per start. */
public class SessionData {
    static long lastResumeTime;
    static long lastSessionTime;
    static int sequenceNumber;
    private final long createdAt = System.currentTimeMillis();
    int primaryLevel;
    int pendingCount;

    /** Events this reporter has already recorded, so other trackers leave them out. */
    public static boolean isReportedEvent(String eventName) {
        return StatsReporter.getInstance().reportedEvents.contains(eventName);
    }

    /** The install's id, made once and kept in the preferences; null while the preferences can't be read. */
    String getUniqueId(Context context) {
        String key = StringDecoder.decodeKeyFirst((byte) 0xC6, new byte[]{}, new byte[]{});
        try {
            String id = ConfigManager.getString(key, "");
            if (id.isEmpty()) {
                id = UUID.randomUUID().toString();
                ConfigManager.saveString(key, id);
            }
            return id;
        } catch (RuntimeException e) {
            return null;
        }
    }

    long getActiveDuration() {
        return System.currentTimeMillis() - createdAt;
    }

    void enqueueTimed(Context context, String event, String uid, boolean session, int primaryLevel, int secondaryLevel,
                      String resumeTime, String sessionTime, int sequence) {
        StatsReporter.getInstance().send(context, event, uid, session, primaryLevel, secondaryLevel, sequence,
                "resumeTime", resumeTime, "sessionTime", sessionTime);
        sequenceNumber++;
    }
}
