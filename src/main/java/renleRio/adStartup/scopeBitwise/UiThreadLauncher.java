/*
 * Chooses one of three actions from cached settings and makes sure the action runs on the main
 * thread. It runs directly when already on the main looper and is otherwise posted to the current
 * activity with runOnUiThread. When the registry is ready and a cached setting equals the expected
 * value, it proceeds the shared dispatcher. Otherwise, if a second cached setting parses as true,
 * it loads ads through the manager. In the remaining case it also proceeds the dispatcher.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import android.app.Activity;
import android.os.Looper;

import zenvaTor.slGlobOnline.platformLockLo.bordDeCl;

import renleRio.itRelaDeb.bindingScoPa.constants.AppSettings;

class UiThreadLauncher implements Runnable {
    @Override
    public void run() {
        if (AdRegistry.ready && StringDecoder.decodeWithLeadingKey((byte) 25, new byte[0], new byte[0]).equals(AppSettings.getCachedValue(StringDecoder.decodeWithLeadingKey((byte) 25, new byte[0], new byte[0])))) {
            Activity activity = bordDeCl.getCurrentActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                fulGlobalPr.dispatcher.proceed();
            } else {
                activity.runOnUiThread(new StopTask(this));
            }
        } else if (Boolean.parseBoolean(AppSettings.getCachedOrDefault(StringDecoder.decodeWithLeadingKey((byte) 25, new byte[0], new byte[0]), StringDecoder.decodeWithMiddleKey(new byte[0], (byte) 25, new byte[0])))) {
            Activity activity2 = bordDeCl.getCurrentActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                miEquality.getManager().loadAdsSimple(activity2, false);
            } else {
                activity2.runOnUiThread(new ManagerLoadTask(this, activity2));
            }
        } else {
            Activity activity3 = bordDeCl.getCurrentActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                fulGlobalPr.dispatcher.proceed();
            } else {
                activity3.runOnUiThread(new CallbackTask(this));
            }
        }
    }
}
