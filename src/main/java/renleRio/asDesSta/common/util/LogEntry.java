/*
 * Holds the time, level, tag and message of one queued log call until it is written.
 */
package renleRio.asDesSta.common.util;

class LogEntry {
    long time;
    int level;
    String tag;
    String message;

    LogEntry(long time, int level, String tag, String message) {
        this.time = time;
        this.level = level;
        this.tag = tag;
        this.message = message;
    }
}
