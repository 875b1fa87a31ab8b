/*
 * Holds the download settings copied from a DownloadManagerBuilder and offers static helpers that
 * pick a folder for downloads. getDownloadDir uses a subfolder of the app's external downloads
 * directory only when the storage state equals a decoded value and a decoded permission is
 * granted. Otherwise it falls back to the internal cache directory.
 */
package renleRio.itRelaDeb.bindingScoPa.download.core;

import app.resources.StringDecoder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.Executor;

public class DownloadConfig {

    private static final String defaultTag = "";

    static String getDefaultTag() {
        return defaultTag;
    }

    /**
     * Only a result equal to PERMISSION_GRANTED counts, and checkCallingOrSelfPermission also
     * counts permissions held by this app's own process.
     */
    private static boolean hasStoragePermission(Context context) {
        return context.checkCallingOrSelfPermission(
                StringDecoder.decode(new byte[]{} ,
                        (byte) 79 , new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    public static File getDownloadDir(Context context , String subDir) {
        File downloadDir = null;
        if (StringDecoder.decode((byte) 79 , new byte[]{} ,
                new byte[]{}).equals(Environment.getExternalStorageState())
                && hasStoragePermission(context)) {
            downloadDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ,
                    subDir);
        }

        // The cache directory replaces the external choice when that choice was skipped, or when
        // the subfolder is missing and mkdirs fails, so the caller still gets a directory.
        if (null == downloadDir || (!downloadDir.exists() && !downloadDir.mkdirs())) {
            downloadDir = context.getCacheDir();
        }
        return downloadDir;
    }

    private final Context context;

    private final File baseDir;

    private final Executor executor;

    private final boolean enabled;

    /**
     * Each value is copied once into a final field, so later changes to the builder do not reach
     * this config. isEnabled reports the builder's executorShared flag.
     */
    DownloadConfig(DownloadManagerBuilder builder) {

        this.context = builder.context;
        this.executor = builder.executor;
        this.enabled = builder.executorShared;
        this.baseDir = builder.directory;

    }

    public Context getContext() {
        return context;
    }

    public File getBaseDir() {
        return baseDir;
    }

    public Executor getExecutor() {
        return executor;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
