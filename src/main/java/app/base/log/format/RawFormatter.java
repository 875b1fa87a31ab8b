package app.base.log.format;

/** Turns one log call into a line, without its time. */
public interface RawFormatter {

    CharSequence format(int level, String tag, String msg);
}
