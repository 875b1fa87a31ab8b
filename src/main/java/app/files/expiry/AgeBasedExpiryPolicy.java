package app.files.expiry;

import java.io.File;

/**
 * Treats a file as expired once its last modification is older than the given age.
 */
public class AgeBasedExpiryPolicy implements FileExpiryPolicy {
    private long maxAgeMillis;

    public AgeBasedExpiryPolicy(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
    }

    @Override
    public boolean isExpired(File file) {
        return (System.currentTimeMillis() - file.lastModified()) > maxAgeMillis;
    }
}
