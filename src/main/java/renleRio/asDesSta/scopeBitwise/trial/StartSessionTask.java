/*
 * Starts an ad session. It sets every loader to display mode 0 and loads it, then shows at most
 * one ad when magiPr is ready or a trial is active. The mode from magiPr.resolveState picks the
 * source. Sequential or Auth walks the tertiary record list in order, and any other mode walks the
 * loader map. After a show, incrementFailure runs, and a timestamp is recorded when the signature
 * is not valid.
 */
package renleRio.asDesSta.scopeBitwise.trial;

import app.resources.StringDecoder;

import app.ads.loader.AdLoader;
import app.ads.loader.DeviceRecord;

import java.util.ArrayList;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.adStartup.scopeBitwise.AdMode;
import renleRio.adStartup.scopeBitwise.magiPr;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;

class StartSessionTask implements Runnable {
    final TrialManager owner;

    StartSessionTask(TrialManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (AdLoader loader : magiPr.modules.values()) {
            AppLogger.logWarning(StringDecoder.decode((byte) -29, new byte[]{}, new byte[]{}), loader.buildKey() + StringDecoder.decode((byte) -29, new byte[]{}, new byte[]{}));
            loader.setDisplayMode(0);
            loader.load(magiPr.currentActivity);
        }
        // When magiPr is not ready, the session goes on only while a trial is active. Otherwise it
        // stops after loading.
        if (magiPr.ready) {
            AppLogger.logInfo(TrialManager.logTag, StringDecoder.decode(new byte[]{}, (byte) -29, new byte[]{}));
        } else {
            if (!TrialManager.isTrialActive()) {
                return;
            }
        }
        levelScQua.deContextCo(StringDecoder.decode((byte) -29, new byte[]{}, new byte[]{}), null);
        // resolveState is called once per comparison, so each call's result decides its own half
        // of the test.
        if (magiPr.resolveState() != AdMode.Sequential && magiPr.resolveState() != AdMode.Auth) {
            // Show the first loader that is available, in map order.
            for (AdLoader loader : magiPr.modules.values()) {
                if (loader.isAvailable(magiPr.currentActivity)) {
                    AppLogger.logInfo(TrialManager.logTag, StringDecoder.decode((byte) -29, new byte[]{}, new byte[]{}) + loader.buildKey());
                    loader.show(magiPr.currentActivity);
                    // A successful show is also counted through incrementFailure. Returning here
                    // keeps it to at most one ad per run.
                    magiPr.incrementFailure();
                    levelScQua.deContextCo(StringDecoder.decode(new byte[]{}, (byte) -29, new byte[]{}), loader.buildKey());
                    if (!TrialManager.signatureValid) {
                        AdLoader.recordTimestamp();
                    }
                    return;
                }
            }
            // Reached only when no loader was available. The shared call at the end runs after
            // this one, so the call happens twice.
            levelScQua.deContextCo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -29), null);
        } else {
            AppLogger.logInfo(TrialManager.logTag, StringDecoder.decode(new byte[]{}, (byte) -29, new byte[]{}));
            // Follow the listed order and show the first entry whose loader is ready.
            ArrayList<DeviceRecord> records = magiPr.getTertiaryAds();
            for (int i = 0; i < records.size(); i++) {
                DeviceRecord record = records.get(i);
                AppLogger.logInfo(TrialManager.logTag, StringDecoder.decode((byte) -29, new byte[]{}, new byte[]{}) + record.getLabel());
                try {
                    AdLoader loader = magiPr.modules.get(record.getLabel());
                    // A label with no loader is skipped. This path needs the loader to be both
                    // available and enabled, while the map path checks availability only.
                    if (loader != null && loader.isAvailable(magiPr.currentActivity) && loader.isEnabled()) {
                        levelScQua.deContextCo(StringDecoder.decode(new byte[]{}, (byte) -29, new byte[]{}), loader.buildKey());
                        loader.show(magiPr.currentActivity);
                        record.incrementCount();
                        magiPr.incrementFailure();
                        if (!TrialManager.signatureValid) {
                            AdLoader.recordTimestamp();
                        }
                        return;
                    }
                } catch (Exception e) {
                    AppLogger.logWarning(TrialManager.logTag, e.getMessage());
                }
            }
            // With no records, the task returns without making either end-of-session call.
            if (records.size() == 0) {
                return;
            }
            levelScQua.deContextCo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -29), null);
        }
        levelScQua.deContextCo(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -29), null);
    }
}
