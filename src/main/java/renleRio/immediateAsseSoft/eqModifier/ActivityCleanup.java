/*
 * On cleanup, fetches the current activity and reports it to the analytics broadcaster as
 * destroyed, or logs a warning and stops when there is no current activity.
 */
package renleRio.immediateAsseSoft.eqModifier;

import app.resources.StringDecoder;

import android.app.Activity;

import zenvaTor.slGlobOnline.platformLockLo.bordDeCl;

import renleRio.asDesSta.core.app.CleanupListener;
import renleRio.asDesSta.common.util.AppLogger;
import renleRio.itRelaDeb.bindingScoPa.pluginBridge.AnalyticsBroadcaster;

class ActivityCleanup implements CleanupListener {

    @Override
    public void onCleanup() {
        Activity activity = bordDeCl.getCurrentActivity();
        // Returning early keeps a null activity from reaching the broadcaster.
        if (activity == null) {
            AppLogger.logWarning(StringDecoder.deAesA4(new byte[]{}, new byte[]{}, (byte) 2), StringDecoder.deAesA4(new byte[]{}, new byte[]{}, (byte) 2));
            return;
        }
        // Reached only with a non-null activity.
        AnalyticsBroadcaster.onActivityDestroyed(activity);
    }
}
