package renleRio.asDesSta.common.util;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppLoggerTest {

    /** The file back end is built on the first call; whatever becomes of it, every call still reaches android.util.Log. */
    @Test
    public void callsReachTheLogWithTheFileBackEndJoined() {
        AppLogger.logInfo("Game", "started");
        AppLogger.logWarning("Game", "slow frame", new IllegalStateException("gl"));
        assertEquals(2, ShadowLog.getLogsForTag("Game").size());
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("Game").get(1).type);
    }
}
