/*
 * Stores bitmaps as PNG files named by key in a folder under the app cache dir, and reads them
 * back as raw bytes or as decoded bitmaps. Each put writes the file and then trims the folder,
 * deleting the files with the oldest modification times until the total size fits within maxBytes.
 * The put and getBytes methods synchronize on the instance, and trim runs only inside put, so a
 * trim never overlaps a read.
 */
package renleRio.asDesSta.lib.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

import renleRio.asDesSta.common.util.FileUtils;

/** Bitmaps kept as PNG files in a folder of the app's cache dir; the oldest go when the folder outgrows maxBytes. */
public class DiskCache {

    private final File dir;

    private final int maxBytes;

    public DiskCache(String dirName, int maxBytes, Context context) {
        this.dir = new File(context.getCacheDir(), dirName);
        this.maxBytes = maxBytes;
        dir.mkdirs();
    }

    public synchronized void put(String key, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // The key becomes the file name inside dir, and writing to an existing key replaces that
        // file.
        try (FileOutputStream out = new FileOutputStream(new File(dir, key))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write returns before trim, so the folder is not trimmed on that call.
            return;
        }
        trim();
    }

    public Bitmap get(String key) {
        byte[] data = getBytes(key);
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public synchronized byte[] getBytes(String key) {
        File file = new File(dir, key);
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            return FileUtils.readBytes(in);
        } catch (IOException e) {
            return null;
        }
    }

    private void trim() {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        // Example: with maxBytes 1000 and files of 600, 500 and 300 bytes, oldest first, the total
        // of 1400 drops to 800 once the oldest file is deleted, and the loop stops there.
        for (int i = 0; total > maxBytes && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
