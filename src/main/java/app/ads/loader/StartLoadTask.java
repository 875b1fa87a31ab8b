/*
 * Starts one load for the loader unless the gate takes a ForwardTask to run later. Otherwise it
 * clears the disabled and menu-open flags and stores the formatted time since loadRequestedAt as
 * loadDuration. It then passes the type and unit to levelScQua and schedules the loader's next
 * step with the default timeout.
 */
package app.ads.loader;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.TimeUtils;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;

/**
 * Resets the loader's flags, records the elapsed time and schedules the next step,
 * unless the start gate defers the work to ForwardTask.
 */
class StartLoadTask implements Runnable {

    final AdLoader loader;
    final String adType;
    final String adUnit;

    StartLoadTask(AdLoader loader, String adType, String adUnit) {
        this.loader = loader;
        this.adType = adType;
        this.adUnit = adUnit;
    }

    @Override
    public void run() {
        // When the start is deferred, none of the loader state below changes now; ForwardTask
        // later calls postLoad with this task's type and unit.
        if (this.loader.loadEventGate.shouldDefer(new ForwardTask(this))) {
            return;
        }
        this.loader.disabled = false;
        this.loader.flagMenuOpen = false;
        long currentTimeMillis = System.currentTimeMillis();
        this.loader.loadDuration =
                TimeUtils.formatElapsed(this.loader.loadRequestedAt, currentTimeMillis);
        levelScQua.deContextCo(StringDecoder.decodeKeyFirst((byte) -3, new byte[0], new byte[0]), StringDecoder.decodeKeyMiddle(new byte[0], (byte) -3, new byte[0]) + this.adType + StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -3) + this.adUnit);
        this.loader.scheduleDelayed(AdLoader.defaultTimeoutMs);
    }
}
