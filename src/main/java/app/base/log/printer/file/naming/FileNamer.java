package app.base.log.printer.file.naming;

/** Names the log file that a line goes to. */
public interface FileNamer {

    /** True when the name is to be asked again before each line (the name may change over time). */
    boolean shouldRotate();

    String nameFor(int level, long timeMillis);
}
