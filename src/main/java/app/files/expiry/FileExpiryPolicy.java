package app.files.expiry;

import java.io.File;

/**
 * A policy that decides whether a file is "expired".
 */
public interface FileExpiryPolicy {
    boolean isExpired(File file);
}
