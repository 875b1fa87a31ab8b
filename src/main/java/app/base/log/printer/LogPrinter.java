package app.base.log.printer;

/** Prints one log line somewhere. */
public interface LogPrinter {

    void log(int level, String tag, String msg);
}
