package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import android.app.Activity;
import android.os.Looper;

import platform.lifecycle.activity.ActivityTracker;

import app.common.support.ConfigStore;
import app.common.support.constants.SettingsCache;

class UiThreadLauncher implements Runnable {
    @Override
    public void run() {
        if (AdRegistry.ready && StringDecoder.decodeWithLeadingKey((byte) 25, new byte[0], new byte[0]).equals(ConfigStore.getValue(StringDecoder.decodeWithLeadingKey((byte) 25, new byte[0], new byte[0])))) {
            Activity activity = ActivityTracker.getCurrentActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                SplashNavigator.dispatcher.proceed();
            } else {
                activity.runOnUiThread(new StopTask(this));
            }
        } else if (Boolean.parseBoolean(SettingsCache.getCachedOrDefault(StringDecoder.decodeWithLeadingKey((byte) 25, new byte[0], new byte[0]), StringDecoder.decodeWithMiddleKey(new byte[0], (byte) 25, new byte[0])))) {
            Activity activity2 = ActivityTracker.getCurrentActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                AdManagerProvider.getManager().load(activity2, false);
            } else {
                activity2.runOnUiThread(new ManagerLoadTask(this, activity2));
            }
        } else {
            Activity activity3 = ActivityTracker.getCurrentActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                SplashNavigator.dispatcher.proceed();
            } else {
                activity3.runOnUiThread(new CallbackTask(this));
            }
        }
    }
}
