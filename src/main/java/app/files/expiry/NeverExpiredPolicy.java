package app.files.expiry;

import java.io.File;

/**
 * A policy that never treats a file as expired.
 */
public class NeverExpiredPolicy implements FileExpiryPolicy {
    @Override
    public boolean isExpired(File file) {
        return false;
    }
}
