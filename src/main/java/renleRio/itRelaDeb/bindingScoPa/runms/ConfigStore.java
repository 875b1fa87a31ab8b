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
 * 配置存储管理类
 */
public class ConfigStore {

    private static ConfigRecord config;
    private static final String TAG = "";
    private static Context appContext;

    public static ConfigRecord load() {
        ConfigRecord config = new ConfigRecord();
        String val = readFile();
        String[] stringList = val.split(StringDecoder.decodeKeyMiddle(new byte[]{74}, (byte) 100, new byte[]{}));
        for (int i = 0; i < stringList.length; i++) {
            if (stringList[i].contains(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 100, new byte[]{}))) {
                config.setUid(stringList[i].replace(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 100, new byte[]{}), ""));
            }
            if (stringList[i].contains(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 100))) {
                config.setCount(stringList[i].replace(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 100), ""));
            }
            if (stringList[i].contains(StringDecoder.decodeKeyFirst((byte) 100, new byte[]{}, new byte[]{}))) {
                config.setRetries(stringList[i].replace(StringDecoder.decodeKeyFirst((byte) 100, new byte[]{}, new byte[]{}), ""));
            }
            if (stringList[i].contains(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 100, new byte[]{}))) {
                config.setToken(stringList[i].replace(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 100, new byte[]{}), ""));
            }
            if (stringList[i].contains(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 100))) {
                config.setLimit(stringList[i].replace(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 100), ""));
            }

        }
        boolean isSoftWare = consumePendingFlag();
        if (isSoftWare) {
            if (TextUtils.isEmpty(config.getUid())) {
                config.setUid(compileEvSubscript.getCurrentId());
            }
            config.setToken(compileEvSubscript.getCurrentId());
            if (TextUtils.isEmpty(config.getCount())) {
                config.setCount(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 100));
            } else {
                int num = 0;
                try {
                    num = Integer.valueOf(config.getCount()) + 1;
                } catch (Exception e) {
                }
                config.setCount(num + "");
                save(config);
            }
        }


        if (TextUtils.isEmpty(config.getLimit())) {
            config.setRetries(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 100));
            config.setLimit(compileEvSubscript.getCurrentCode()+ "");
            save(config);
        } else {
            try {
                if (compileEvSubscript.getCurrentCode() > Integer.valueOf(config.getLimit())) {
                    if (!isSoftWare) {
                        int num = 0;
                        try {
                            num = Integer.valueOf(config.getRetries()) + 1;
                        } catch (Exception e) {
                        }
                        config.setRetries(num + "");
                    }
                    config.setLimit(compileEvSubscript.getCurrentCode()+ "");
                    config.setToken(compileEvSubscript.getCurrentId());
                    save(config);
                }
            }catch (Exception e){}
        }
        return config;
    }

    public static ConfigRecord getConfig() {
        return config;
    }

    public static void writeFile(String content) {
        try {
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
                        while ((text = br.readLine()) != null) {
                            sb.append(text);
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
        }
        return sb.toString();
    }

    public static void init(Activity activity, Bundle bundle) {
        appContext = activity;
        config = ConfigStore.load();
    }

    public static boolean consumePendingFlag() {
        boolean pending = false;
        try {
            SharedPrefsWrapper sp = ConfigManager.getStore(StringDecoder.decodeKeyFirst((byte) 100, new byte[]{}, new byte[]{}));
            if (sp != null) {
                pending = sp.getBoolean(StringDecoder.decodeKeyFirst((byte) 100, new byte[]{}, new byte[]{}), true);
            } else {
                pending = false;
            }
            if (pending) {
                sp.putBoolean(StringDecoder.decodeKeyFirst((byte) 100, new byte[]{}, new byte[]{}), false);
            }
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
        }
        return pending;
    }

    private static void save(ConfigRecord config) {
        ConfigStore.writeFile(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 100, new byte[]{}) + config.getUid() +
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 100) + config.getCount() +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 100, new byte[]{}) + config.getRetries() +
                StringDecoder.decodeKeyFirst((byte) 100, new byte[]{}, new byte[]{}) + config.getToken() +
                StringDecoder.decodeKeyFirst((byte) 100, new byte[]{}, new byte[]{}) + config.getLimit());
    }
}
