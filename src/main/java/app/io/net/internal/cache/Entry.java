/*
 * Tracks one DiskLruCache key: a clean and a dirty file per cache value, their recorded lengths, a
 * readable flag, the current editor and a sequence number. The constructor derives each file name
 * from the key and value index. setLengths and writeLengths convert the lengths from and to a
 * space-separated decimal form. snapshot opens every clean file into a Snapshot and must run while
 * the caller holds the cache's lock.
 */
package app.io.net.internal.cache;

import app.resources.StringDecoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;

import okio.BufferedSink;
import okio.Source;
import okhttp3.internal.Util;

final class Entry {
    final String key;

    /** Lengths of this entry's files. */
    final long[] lengths;


    final File[] cleanFiles;
    final File[] dirtyFiles;

    boolean readable;

    Editor editor;

    long sequenceNumber;
    final DiskLruCache cache;

    Entry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[cache.valueCount];
        cleanFiles = new File[cache.valueCount];
        dirtyFiles = new File[cache.valueCount];

        // Re-use the same builder for every file name.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        // truncateTo marks the end of "key." so each pass can reset the builder; for key "a" and
        // index 1 the clean name is "a.1" and the dirty name is "a.1" plus a decoded suffix.
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < cache.valueCount; i++) {
            fileBuilder.append(i);
            cleanFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.append(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 25, new byte[]{}));
            dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /** Set lengths using decimal numbers like "10123". */
    void setLengths(String[] strings) throws IOException {
        // The count must equal valueCount exactly. With the right count, a non-numeric element
        // still fails, and any lengths parsed before it stay written in the array.
        if (strings.length != cache.valueCount) {
            throw invalidLengths(strings);
        }

        try {
            for (int i = 0; i < strings.length; i++) {
                lengths[i] = Long.parseLong(strings[i]);
            }
        } catch (NumberFormatException e) {
            throw invalidLengths(strings);
        }
    }

    /**
     * This helper throws rather than returning, so the throw written at each call site is never
     * itself reached.
     */
    private IOException invalidLengths(String[] strings) throws IOException {
        throw new IOException(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 25) + Arrays.toString(strings));
    }

    /** Append space-prefixed lengths to {@code writer}. */
    void writeLengths(BufferedSink writer) throws IOException {
        for (long length : lengths) {
            writer.writeByte(' ').writeDecimalLong(length);
        }
    }

    Snapshot snapshot() {
        // The caller must hold the cache's monitor; otherwise this fails at once with
        // AssertionError.
        if (!Thread.holdsLock(cache)) throw new AssertionError();

        Source[] sources = new Source[cache.valueCount];
        long[] lengths = this.lengths.clone(); // Defensive copy.
        try {
            for (int i = 0; i < cache.valueCount; i++) {
                sources[i] = cache.fileSystem.source(cleanFiles[i]);
            }
            return new Snapshot(cache, key, sequenceNumber, sources, lengths);
        } catch (FileNotFoundException e) {
            // A file could not be opened: close the sources opened so far.
            for (int i = 0; i < cache.valueCount; i++) {
                // Sources open in index order, so the first null slot marks where opening stopped
                // and nothing after it needs closing.
                if (sources[i] != null) {
                    Util.closeQuietly(sources[i]);
                } else {
                    break;
                }
            }
            // Remove this entry from the cache; failures are ignored.
            try {
                cache.removeEntry(this);
            } catch (IOException ignored) {
            }
            // Null tells the caller that no snapshot could be made and that the entry has been
            // asked to leave the cache.
            return null;
        }
    }

}
