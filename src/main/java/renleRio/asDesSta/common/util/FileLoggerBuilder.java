/*
 * Gathers what FileLogger is built from (directory, daily file namer, size limit, age-based
 * cleaner, line formatter and prefix) as package-visible fields, and hands itself to the
 * FileLogger constructor.
 */
package renleRio.asDesSta.common.util;

import android.util.Log;

import app.base.log.format.LogFormatter;
import app.base.log.format.RawFormatter;
import app.base.log.printer.file.naming.DateFileNamer;
import app.base.log.printer.file.naming.FileNamer;
import app.files.expiry.AgeBasedExpiryPolicy;
import app.files.expiry.FileExpiryPolicy;
import capacity.LogSizeLimit;

import java.io.File;

/** Builds a FileLogger: one file a day in logDir, at most 1 MB each, kept for 7 days. */
public class FileLoggerBuilder {

    static final long MAX_FILE_BYTES = 1024 * 1024;

    static final long MAX_AGE_MILLIS = 7L * 24 * 60 * 60 * 1000;

    String logDir;

    FileNamer namer = new DateFileNamer();

    LogSizeLimit limit = new LogSizeLimit() {
        @Override
        public boolean isOverLimit(File file) {
            // The test is strictly greater, so a file of exactly 1,048,576 bytes is still within
            // the limit.
            return file.length() > MAX_FILE_BYTES;
        }
    };

    FileExpiryPolicy cleaner = new AgeBasedExpiryPolicy(MAX_AGE_MILLIS);

    LogFormatter formatter = new LogFormatAdapter(this, new RawFormatter() {
        @Override
        public CharSequence format(int level, String tag, String msg) {
            // The level picks a letter by index min(level, ASSERT) - 1, floored at 0: WARN (5)
            // gives 'W', ASSERT (7) gives 'A', and anything below VERBOSE gives 'V'; a line reads
            // like W/Tag: message.
            return "VVDIWEA".charAt(Math.max(0, Math.min(level, Log.ASSERT) - 1)) + "/" + tag + ": " + msg;
        }
    });

    /** Part of the key the lines are encrypted with. */
    String prefix;

    public FileLoggerBuilder(String logDir, String prefix) {
        this.logDir = logDir;
        this.prefix = prefix;
    }

    public FileLogger build() {
        return new FileLogger(this);
    }
}
