package app.tracking.events;

import app.resources.StringDecoder;

import android.app.Activity;

import renleRio.asDesSta.common.util.AppLogger;
import app.integration.bridge.pluginBridge.broadcast;

class PromptRunnable implements Runnable {

    final Activity activity;

    PromptRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLogger.logInfo(StringDecoder.deAesA4(new byte[]{}, new byte[]{}, (byte) 1), StringDecoder.deAesA5((byte) 1, new byte[]{}, new byte[]{}));
        broadcast.onActivityPaused(activity);
    }
}
