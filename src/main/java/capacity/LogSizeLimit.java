package capacity;

import java.io.File;

/** Decides when a log file has grown too large. */
public interface LogSizeLimit {

    boolean isOverLimit(File file);
}
