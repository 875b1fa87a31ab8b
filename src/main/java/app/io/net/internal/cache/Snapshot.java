package app.io.net.internal.cache;

import okio.Source;

/** The values of an entry at one moment, open for reading. */
final class Snapshot {

    final DiskLruCache cache;

    final String key;

    final long sequenceNumber;

    final Source[] sources;

    final long[] lengths;

    Snapshot(DiskLruCache cache, String key, long sequenceNumber, Source[] sources, long[] lengths) {
        this.cache = cache;
        this.key = key;
        this.sequenceNumber = sequenceNumber;
        this.sources = sources;
        this.lengths = lengths;
    }
}
