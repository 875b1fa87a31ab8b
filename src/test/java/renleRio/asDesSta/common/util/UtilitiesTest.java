/*
 * Runs the file, crypto and time helpers in one pass. A save is written, copied and read back in
 * the external "saves" folder, and a second file is created there by folder name. An AES round
 * trip goes through text, and an elapsed span is formatted.
 */
package renleRio.asDesSta.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.security.Key;

import javax.crypto.KeyGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void filesAreWrittenCopiedReadAndCreatedInTheirFolder_textIsEncryptedAndBack_elapsedTimeInSeconds() throws Exception {
        String dir = FileUtils.getExternalDirPath("saves");
        FileUtils.writeBytesToFile("slot one".getBytes(), dir, "slot1.txt");
        File copy = new File(dir, "slot1.bak");
        FileUtils.copyFile(new File(dir, "slot1.txt"), copy);
        assertEquals("slot one", FileUtils.readFileText(copy.getPath()).trim());
        File made = FileUtils.createFile("saves", "slot2.txt");
        // createFile takes the folder name and resolves it to the same directory that
        // getExternalDirPath returned.
        assertEquals(new File(dir, "slot2.txt"), made);
        assertTrue(made.isFile());

        Key key = KeyGenerator.getInstance("AES").generateKey();
        // The ciphertext must differ from the plain text and decrypt back with the same key and
        // transformation.
        String hex = CryptoUtils.encrypt("score=42", key, "AES/ECB/PKCS5Padding");
        assertNotEquals("score=42", hex);
        assertEquals("score=42", CryptoUtils.decrypt(hex, key, "AES/ECB/PKCS5Padding"));

        // From 1000 to 6500 ms is 5.5 s, so the text starts with "5" whatever rounding or suffix
        // follows.
        assertTrue(TimeUtils.formatElapsed(1000L, 6500L).startsWith("5"));
    }
}
