package app.io.net.internal.cache;

import java.io.File;
import java.io.IOException;

import okhttp3.internal.io.FileSystem;

/** The cache on disk that holds the entries: a folder with valueCount files for each key. */
final class DiskLruCache {

    final File directory;

    final int valueCount;

    final FileSystem fileSystem = FileSystem.SYSTEM;

    DiskLruCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    /** Drops an entry and deletes its files. */
    boolean removeEntry(Entry entry) throws IOException {
        for (int i = 0; i < valueCount; i++) {
            fileSystem.delete(entry.cleanFiles[i]);
        }
        return true;
    }
}
