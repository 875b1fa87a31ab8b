/*
 * Adapts a RawFormatter, which takes only level, tag and message, to the LogFormatter interface;
 * the time argument is dropped and owner is only stored.
 */
package renleRio.asDesSta.common.util;

import app.base.log.format.LogFormatter;
import app.base.log.format.RawFormatter;

class LogFormatAdapter implements LogFormatter {

    final FileLoggerBuilder owner;
    final RawFormatter delegate;

    LogFormatAdapter(FileLoggerBuilder owner, RawFormatter delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public CharSequence format(long time, int level, String tag, String msg) {
        return delegate.format(level, tag, msg);
    }
}
