package app.tracking.events;

import app.resources.StringDecoder;

import android.app.Activity;

import platform.global.activity.ActivityHolder;

import renleRio.asDesSta.core.app.CleanupListener;
import renleRio.asDesSta.common.util.AppLogger;
import app.integration.bridge.pluginBridge.broadcast;

class ActivityCleanup implements CleanupListener {

    @Override
    public void onCleanup() {
        Activity activity = ActivityHolder.currentActivity();
        if (activity == null) {
            AppLogger.logWarning(StringDecoder.deAesA4(new byte[]{}, new byte[]{}, (byte) 2), StringDecoder.deAesA4(new byte[]{}, new byte[]{}, (byte) 2));
            return;
        }
        broadcast.onActivityDestroyed(activity);
    }
}
