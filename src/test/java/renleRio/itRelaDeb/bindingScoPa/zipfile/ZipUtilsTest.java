/*
 * Round-trips real temporary files through ZipUtils: a folder is compressed, listed and unzipped,
 * directory entries become folders, and entries are extracted by name. isOpen reads the process's
 * open file descriptors to check that no read leaves the archive open. Each test gets a fresh
 * TemporaryFolder, so files from one test never reach another.
 */
package renleRio.itRelaDeb.bindingScoPa.zipfile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ZipUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Reads a whole file as UTF-8 text so it can be compared with what was written.
     */
    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** Whether this process still holds the file open (Linux: the links under /proc/self/fd). */
    public static boolean isOpen(File file) throws Exception {
        // Each entry in /proc/self/fd is a symbolic link to a file the process holds open;
        // comparing it with the file's real path still matches when the temp folder is reached
        // through a symlink.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            // A descriptor closed while the loop runs can no longer be read; its IOException is
            // swallowed and the loop moves on.
            try {
                if (Files.readSymbolicLink(fd.toPath()).equals(file.toPath().toRealPath())) return true;
            } catch (IOException gone) {
            }
        }
        return false;
    }

    @Test
    public void aFolderIsZippedListedAndUnzippedBack() throws Exception {
        File source = folder.newFolder("saves");
        new File(source, "slot").mkdirs();
        Files.write(new File(source, "slot/one.txt").toPath(), "first".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(source, "two.txt").toPath(), "second".getBytes(StandardCharsets.UTF_8));
        File zip = new File(folder.getRoot(), "saves.zip");

        // The folder's own name becomes the first element of each entry path, and only files are
        // listed, hence exactly the two names under saves/.
        ZipUtils.compress(Collections.singletonList(source), zip);
        String[] names = ZipUtils.listEntryNames(zip).toArray(new String[0]);
        Arrays.sort(names);
        assertEquals("[saves/slot/one.txt, saves/two.txt]", Arrays.toString(names));

        File out = folder.newFolder("out");
        ZipUtils.unzip(zip, out.getPath());
        assertEquals("first", read(new File(out, "saves/slot/one.txt")));
        assertEquals("second", read(new File(out, "saves/two.txt")));
        // Exactly two files after unzipping shows nothing extra was written.
        assertEquals(2, FileUtils.listAllFiles(out.getPath()).size());
    }

    @Test
    public void directoryEntriesBecomeDirectories() throws Exception {
        File zip = new File(folder.getRoot(), "dirs.zip");
        // The archive is built by hand so it holds an explicit directory entry, maps/, ahead of
        // the file inside it.
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
            zos.putNextEntry(new ZipEntry("maps/"));
            zos.closeEntry();
            zos.putNextEntry(new ZipEntry("maps/a.txt"));
            zos.write("map".getBytes(StandardCharsets.UTF_8));
            zos.closeEntry();
        }
        File out = folder.newFolder("out");
        ZipUtils.unzip(zip, out.getPath());

        assertTrue(new File(out, "maps").isDirectory());
        assertEquals("map", read(new File(out, "maps/a.txt")));
    }

    @Test
    public void eachReadClosesTheArchiveAndAnEntryWithoutACommentHasNone() throws Exception {
        File source = folder.newFile("one.txt");
        File zip = new File(folder.getRoot(), "one.zip");
        ZipUtils.compress(Collections.singletonList(source), zip);

        // Unzip, extract and list each open the same archive; the isOpen check after all three
        // shows none of them leaves it open.
        ZipUtils.unzip(zip, folder.newFolder("all").getPath());
        // The pattern one matches the single entry one.txt, so one file is extracted.
        assertEquals(1, ZipUtils.extractMatching(zip, folder.newFolder("some").getPath(), "one").size());
        assertEquals("[one.txt]", ZipUtils.listEntryNames(zip).toString());
        assertFalse(isOpen(zip));
        // A freshly built entry with no comment gives null, not an empty string.
        assertNull(ZipUtils.getEntryComment(new ZipEntry("one.txt")));
    }
}
