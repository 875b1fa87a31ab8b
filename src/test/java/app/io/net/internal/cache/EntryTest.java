/*
 * Checks that a DiskLruCache Entry writes its lengths in journal form and that a snapshot needs
 * every clean file. The lengths reported by the snapshot are those set on the entry, not the
 * files' sizes.
 */
package app.io.net.internal.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.IOException;

import okio.Buffer;
import okio.Okio;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EntryTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void lengthsRoundTrip_snapshotReadsCleanFilesOrDropsTheEntry() throws IOException {
        DiskLruCache cache = new DiskLruCache(tmp.getRoot(), 2);
        Entry entry = new Entry(cache, "page");
        entry.setLengths(new String[]{"3", "10"});
        Buffer journal = new Buffer();
        entry.writeLengths(journal);
        // Each length is written with a leading space, so {"3","10"} becomes " 3 10".
        assertEquals(" 3 10", journal.readUtf8());

        // Only the first of the two clean files exists, so snapshot returns null and removes the
        // entry's files, including this one.
        Okio.buffer(Okio.sink(entry.cleanFiles[0])).writeUtf8("abc").close();
        synchronized (cache) {
            assertNull(entry.snapshot());
        }
        assertFalse(entry.cleanFiles[0].exists());

        // With both clean files present the snapshot succeeds; its length for file 1 is the 10 set
        // above, though the file holds 5 bytes ("value").
        for (File f : entry.cleanFiles) {
            Okio.buffer(Okio.sink(f)).writeUtf8("value").close();
        }
        synchronized (cache) {
            Snapshot snapshot = entry.snapshot();
            assertEquals("value", Okio.buffer(snapshot.sources[1]).readUtf8());
            assertEquals(10, snapshot.lengths[1]);
        }
    }
}
