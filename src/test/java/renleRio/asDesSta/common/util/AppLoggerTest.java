package renleRio.asDesSta.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.resources.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class AppLoggerTest {

    /** The file logger's key digest is named by a hidden (tokenised) name; the test host knows it as SHA-256. */
    static final class HostDigests extends Provider {
        HostDigests() {
            super("HostDigests", "1", "the hidden digest name");
            putService(new Service(this, "MessageDigest", StringDecoder.decode((byte) -101, new byte[]{}, new byte[]{}),
                    MessageDigest.class.getName(), null, null) {
                @Override
                public Object newInstance(Object parameter) throws NoSuchAlgorithmException {
                    return MessageDigest.getInstance("SHA-256");
                }
            });
        }
    }

    @BeforeClass
    public static void hostKnowsTheHiddenDigest() {
        Security.addProvider(new HostDigests());
    }

    /**
     * The program's log calls reach the day's log file through the joined file logger; once the log folder cannot be
     * written, a call costs one warning and the file logger does not feed its own warnings back into itself.
     */
    @Test
    public void callsAreWrittenToTheDayFile_anUnwritableFolderWarnsOnce() throws Exception {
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
        assertEquals(1, ShadowLog.getLogsForTag("FileLogger").size());
        assertTrue(ShadowLog.getLogs().size() - before < 5);
    }
}
