/*
 * Loads, updates and saves an install history kept as a text file in the app's external files
 * directory. init stores the activity as the context and caches the result of load. load parses
 * the file into an InstallRecord, then consumes a one-shot preferences flag to decide whether to
 * count an install. It then compares the stored version code with the current one to count
 * updates, and each change is written back through save and writeFile.
 */
package renleRio.itRelaDeb.bindingScoPa.runms;

import app.resources.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import renleRio.asDesSta.dwizkhp.prefs.ConfigManager;
import renleRio.asDesSta.dwizkhp.prefs.SharedPrefsWrapper;
import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.compileEvSubscript;

/**
 * 安装记录的读取、计数与保存
 */
public class InstallRecordStore {

    /**
     * Cached result of the load that init runs; null until init has run.
     */
    private static InstallRecord record;
    private static final String TAG = "";
    /**
     * Activity given to init. readFile and writeFile reach the external files directory through
     * it, so calling them before init throws inside their try blocks and only logs a warning.
     */
    private static Context appContext;

    public static InstallRecord load() {
        InstallRecord record = new InstallRecord();
        // readFile joins lines without separators, so the fields are found by the separator string
        // below, not by line.
        String recordText = readFile();
        String[] recordFields = recordText.split(StringDecoder.decodeKeyMiddle(new byte[]{74}, (byte) 100, new byte[]{}));
        // Each chunk is tested against the field markers, and replace strips a matched marker so
        // that only the value is left.
        for (int i = 0; i < recordFields.length; i++) {
            if (recordFields[i].contains(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 100, new byte[]{}))) {
                record.setFirstVersionName(recordFields[i].replace(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 100, new byte[]{}), ""));
            }
            if (recordFields[i].contains(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 100))) {
                record.setInstallCount(recordFields[i].replace(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 100), ""));
            }
            if (recordFields[i].contains(StringDecoder.decodeKeyFirst((byte) 100, new byte[]{}, new byte[]{}))) {
                record.setUpdateCount(recordFields[i].replace(StringDecoder.decodeKeyFirst((byte) 100, new byte[]{}, new byte[]{}), ""));
            }
            if (recordFields[i].contains(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 100, new byte[]{}))) {
                record.setCurrentVersionName(recordFields[i].replace(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 100, new byte[]{}), ""));
            }
            if (recordFields[i].contains(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 100))) {
                record.setLastVersionCode(recordFields[i].replace(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 100), ""));
            }

        }
        // True only on the first load after the flag was absent from its store.
        boolean firstLaunch = consumePendingFlag();
        if (firstLaunch) {
            if (TextUtils.isEmpty(record.getFirstVersionName())) {
                record.setFirstVersionName(compileEvSubscript.getCurrentId());
            }
            record.setCurrentVersionName(compileEvSubscript.getCurrentId());
            // With no count yet, it starts from a fixed string instead of being incremented.
            if (TextUtils.isEmpty(record.getInstallCount())) {
                record.setInstallCount(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 100));
            } else {
                int num = 0;
                try {
                    // For example, a stored count "3" becomes "4". An unparsable count leaves num
                    // at 0, so it is reset to "0".
                    num = Integer.valueOf(record.getInstallCount()) + 1;
                } catch (Exception e) {
                }
                record.setInstallCount(num + "");
                save(record);
            }
        }


        // With no stored version code, the update count is set to its starting string and the
        // current code is recorded as the baseline.
        if (TextUtils.isEmpty(record.getLastVersionCode())) {
            record.setUpdateCount(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 100));
            record.setLastVersionCode(compileEvSubscript.getCurrentCode()+ "");
            save(record);
        } else {
            try {
                // For example, on a later launch, stored code "12" and current code 13 raise the
                // update count from "2" to "3" and store "13". A non-numeric stored code makes
                // Integer.valueOf throw, and the catch skips this whole step.
                if (compileEvSubscript.getCurrentCode() > Integer.valueOf(record.getLastVersionCode())) {
                    // A launch that consumed the pending flag is not counted as an update, even
                    // when the code rose.
                    if (!firstLaunch) {
                        int num = 0;
                        try {
                            num = Integer.valueOf(record.getUpdateCount()) + 1;
                        } catch (Exception e) {
                        }
                        record.setUpdateCount(num + "");
                    }
                    record.setLastVersionCode(compileEvSubscript.getCurrentCode()+ "");
                    record.setCurrentVersionName(compileEvSubscript.getCurrentId());
                    save(record);
                }
            }catch (Exception e){}
        }
        return record;
    }

    public static InstallRecord getRecord() {
        return record;
    }

    public static void writeFile(String content) {
        try {
            // Nothing is written or logged unless the external storage state equals the expected
            // state string.
            if (Environment.getExternalStorageState().equals(StringDecoder.decodeKeyFirst((byte) 100, new byte[]{}, new byte[]{}))) {
                File file = appContext.getExternalFilesDir(null);
                if (!file.exists()) {
                    if (file.mkdirs()) {
                        AppLogger.logWarning(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 100));
                    } else {
                        AppLogger.logWarning(TAG, StringDecoder.decodeKeyFirst((byte) 100, new byte[]{}, new byte[]{}));
                    }
                } else {
                    AppLogger.logWarning(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 100, new byte[]{}));
                }
                // A non-append stream replaces the whole file, and getBytes uses the platform
                // default charset.
                try (FileOutputStream fos = new FileOutputStream(file.getCanonicalPath() + File.separator + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 100))) {
                    fos.write(content.getBytes());
                }
            }
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
        }
    }

    public static String readFile() {
        StringBuffer sb = new StringBuffer();
        try {
            if (Environment.getExternalStorageState().equals(StringDecoder.decodeKeyFirst((byte) 100, new byte[]{}, new byte[]{}))) {
                File file = new File(appContext.getExternalFilesDir(null), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 100));
                if (file.exists()) {
                    try (FileInputStream fis = new FileInputStream(file)) {
                        BufferedReader br = new BufferedReader(new InputStreamReader(fis));
                        String text;
                        // readLine strips the line ends, and nothing is put back between lines.
                        while ((text = br.readLine()) != null) {
                            sb.append(text);
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
        }
        // Returns the empty string when the storage state does not match, the file is absent or
        // reading fails.
        return sb.toString();
    }

    /**
     * Called from the host activity's creation callback. It must run before load, because load
     * reads the file through appContext.
     */
    public static void init(Activity activity, Bundle bundle) {
        appContext = activity;
        record = InstallRecordStore.load();
    }

    public static boolean consumePendingFlag() {
        boolean pending = false;
        try {
            SharedPrefsWrapper sp = ConfigManager.getStore(StringDecoder.decodeKeyFirst((byte) 100, new byte[]{}, new byte[]{}));
            if (sp != null) {
                // A missing key reads as true, so a store where the key was never written counts
                // as pending.
                pending = sp.getBoolean(StringDecoder.decodeKeyFirst((byte) 100, new byte[]{}, new byte[]{}), true);
            } else {
                pending = false;
            }
            if (pending) {
                // Clearing the flag at once makes later calls return false. If this write throws,
                // the catch still returns true.
                sp.putBoolean(StringDecoder.decodeKeyFirst((byte) 100, new byte[]{}, new byte[]{}), false);
            }
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
        }
        return pending;
    }

    /**
     * Writes the record as marker-prefixed values in this order: first version name, install
     * count, update count, current version name, last version code. A null field becomes the text
     * "null" through string concatenation.
     */
    private static void save(InstallRecord record) {
        InstallRecordStore.writeFile(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 100, new byte[]{}) + record.getFirstVersionName() +
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 100) + record.getInstallCount() +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 100, new byte[]{}) + record.getUpdateCount() +
                StringDecoder.decodeKeyFirst((byte) 100, new byte[]{}, new byte[]{}) + record.getCurrentVersionName() +
                StringDecoder.decodeKeyFirst((byte) 100, new byte[]{}, new byte[]{}) + record.getLastVersionCode());
    }
}
