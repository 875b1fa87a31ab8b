package app.base.log.format;

/** Turns one log call, with its time, into the line that is written. */
public interface LogFormatter {

    CharSequence format(long time, int level, String tag, String msg);
}
