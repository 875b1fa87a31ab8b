/*
 * Starts a load cycle for an AdLoader by first offering a StartRetryTask to the loader's
 * loadEventGate. If the gate accepts it, run returns with no state changed. Otherwise it clears
 * configFetched and flagToastShown, records how long the shown ad has been loaded, logs the event
 * and schedules repeating work at defaultTimeoutMs.
 */
package app.ads.loader;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.TimeUtils;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;

class StartTask implements Runnable {
    final AdLoader loader;

    StartTask(AdLoader loader, String eventName, String eventValue) {
        this.loader = loader;
        this.eventName = eventName;
        this.eventValue = eventValue;
    }

    @Override
    public void run() {
        if (loader.loadEventGate.show(new StartRetryTask(this))) {return;}
        loader.configFetched = false;
        loader.flagToastShown = false;
        long currentTimeMillis = System.currentTimeMillis();
        // Measures the age from shownAdLoadedAt up to the clock reading taken just above.
        loader.loadedAdAge = TimeUtils.formatElapsed(loader.shownAdLoadedAt, currentTimeMillis);
        levelScQua.deContextCo(StringDecoder.decodeFragment((byte) -3, new byte[]{}, new byte[]{}), StringDecoder.decodeFragment((byte) -3, new byte[]{}, new byte[]{}) + eventName + StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -3) + eventValue);
        loader.scheduleRepeating(AdLoader.defaultTimeoutMs);
    }

    final String eventName;
    final String eventValue;
}
