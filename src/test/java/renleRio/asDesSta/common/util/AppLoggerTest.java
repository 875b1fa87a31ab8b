package renleRio.asDesSta.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppLoggerTest {

    @BeforeClass
    public static void hostKnowsTheHiddenDigest() {
        HostDigests.register();
    }

    /**
     * The program's log calls reach the day's log file through the joined file logger; once the log folder cannot be
     * written, that is reported and the file logger does not feed its own warnings back into itself.
     */
    @Test
    public void callsAreWrittenToTheDayFile_anUnwritableFolderIsReportedWithoutALoop() throws Exception {
        AppLogger.logInfo("Game", "started");
        AppLogger.logWarning("Game", "slow frame", new IllegalStateException("gl"));

        File dir = new File(AppLogger.getBaseDirectory(AppLogger.getAppContext()));
        List<String> lines = Collections.emptyList();
        for (int i = 0; i < 100 && !lines.contains("java.lang.IllegalStateException: gl"); i++) {
            Thread.sleep(50);
            File[] files = dir.listFiles();
            if (files != null && files.length == 1) {
                lines = Files.readAllLines(files[0].toPath());
            }
        }
        assertTrue(lines.contains("I/Game: started"));
        assertTrue(lines.contains("W/Game: slow frame"));
        assertTrue(lines.contains("java.lang.IllegalStateException: gl"));

        for (File file : dir.listFiles()) {
            file.delete();
        }
        dir.delete();
        dir.createNewFile();
        int before = ShadowLog.getLogs().size();
        AppLogger.logInfo("Game", "lost");
        Thread.sleep(500);
        // the file that cannot be made is reported; a report fed back into the file logger would repeat without end
        assertFalse(ShadowLog.getLogsForTag("FileLogger").isEmpty());
        assertTrue(ShadowLog.getLogs().size() - before < 50);
    }
}
