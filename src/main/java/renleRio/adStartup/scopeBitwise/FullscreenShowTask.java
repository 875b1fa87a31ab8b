/*
 * Runs one attempt to show a fullscreen ad from AdController.modules. Each run first restarts
 * loaders whose interstitial failures reached their retry limit, clears AdLoader.flagM, and
 * applies the timing gate unless the run is silent or manual. After an optional handoff to
 * ShowPolicy.showBestCandidate, it picks a loader from the ranked list (RANKED, STORED) or in map
 * order, and shows or destroys the first one that qualifies. When nothing is shown it may reset
 * the failure count and, unless silent, reports the miss and runs EventHub.runActions.
 */
package renleRio.adStartup.scopeBitwise;

import app.resources.StringDecoder;

import android.widget.RelativeLayout;

import app.ads.loader.AdLoader;
import app.ads.loader.DeviceRecord;

import java.util.ArrayList;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;
import renleRio.itRelaDeb.bindingScoPa.tenjin.EventHub;
import app.integration.sdk.config.AdConfig;

class FullscreenShowTask implements Runnable {
        /**
         * When true, skips the timing gate, reports each shown ad to ShowTracker.reportShown,
         * skips the miss handling at the end, and is passed on to showBestCandidate.
         */
        final boolean silent;
        /**
         * Its only effect is to skip the timing gate.
         */
        final boolean manual;
        /**
         * When true, uses the start-delay gate, skips the best-candidate handoff, and requires
         * rewarded readiness with present() instead of an interstitial.
         */
        final boolean strict;

        FullscreenShowTask(boolean silent, boolean manual, boolean strict) {
            this.silent = silent;
            this.manual = manual;
            this.strict = strict;
        }

        @Override
        public void run() {
            String contextInfo;
            for (AdLoader adLoader : AdController.modules.values()) {
                // Loaders below their retry limit are left alone; one at or above it is logged,
                // reset to zero and restarted. With a limit of 3, failures of 3 are reset while 2
                // is kept.
                if (adLoader.getInterstitialFailures() < adLoader.getMaxRetries()) continue;
                AppLogger.logWarning(StringDecoder.decodeKeyFirst((byte)114, new byte[]{}, new byte[]{}), new StringBuilder().append(adLoader.buildKey()).append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)114, new byte[]{})).toString());
                adLoader.setInterstitialFailures(0);
                adLoader.tryStartDelayed();
            }
            // Cleared on every run before the gate, so it is false even when the gate ends the
            // run.
            AdLoader.flagM = false;
            // Other runs need ShowPolicy's start delay (strict) or interval (otherwise) to have
            // passed, or the run ends with nothing shown and no miss handling.
            if (!this.silent && !this.manual) {
                if (this.strict) {
                    if (!ShowPolicy.isStartDelayOver()) {
                        return;
                    }
                } else if (!ShowPolicy.isIntervalOver()) {
                    return;
                }
            }
            levelScQua.deContextCo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)114, new byte[]{}), null);
            // Short-circuit order means showBestCandidate runs only when a primary or secondary
            // switch is on, destroy mode is off and the run is not strict; a false result falls
            // through to the normal selection.
            if ((AdConfig.isPrimaryEnabled() || AdConfig.isSecondaryEnabled()) && !AdConfig.isDestroyMode() && !this.strict && ShowPolicy.showBestCandidate(this.silent)) return;
            if (AdController.resolveState() == AdMode.RANKED || AdController.resolveState() == AdMode.STORED) {
                AppLogger.logInfo(ShowPolicy.getLogTag(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)114, new byte[]{}));
                // Worked case: ranked items A, B, non-strict, destroy mode off; A's loader is not
                // interstitial-ready while B's is ready and visible, so B is shown, B's count
                // rises by one, incrementFailure is called and the run returns.
                ArrayList<DeviceRecord> arrayList = AdController.getRankedItems();
                int n = 0;
                while (n < arrayList.size()) {
                    DeviceRecord rankedItem = arrayList.get(n);
                    AppLogger.logInfo(ShowPolicy.getLogTag(), StringDecoder.decodeKeyFirst((byte)114, new byte[]{}, new byte[]{}) + rankedItem.getLabel());
                    try {
                        // A label with no module gives null, which every branch's null check
                        // rejects, so the next item is tried.
                        AdLoader adLoader = AdController.modules.get(rankedItem.getLabel());
                        // Destroy mode is checked for each item and takes precedence over strict:
                        // the first visible loader is destroyed instead of shown and is counted as
                        // if shown.
                        if (AdConfig.isDestroyMode()) {
                            if (adLoader != null && adLoader.isVisible2()) {
                                adLoader.onDestroy();
                                rankedItem.incrementCount();
                                AdController.incrementFailure();
                                return;
                            }
                        } else if (!this.strict) {
                            if (adLoader != null && adLoader.isInterstitialReady() && adLoader.isVisible2()) {
                                levelScQua.deContextCo(StringDecoder.decodeKeyFirst((byte)114, new byte[]{}, new byte[]{}), adLoader.buildKey());
                                // With this switch on, the ad is placed full-size in AdLoader's
                                // interstitial container and loaded for the current activity with
                                // the same -10001 and 11 values; otherwise it is started directly
                                // with a zero timeout.
                                if (AdConfig.useBannerContainer()) {
                                    adLoader.showBanner(AdLoader.getInterstitialContainer(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -10001, 11);
                                    adLoader.loadAd(AdController.currentActivity, -10001, 11, null);
                                } else {
                                    adLoader.dispatchStart();
                                    adLoader.setTimeoutSeconds(0.0);
                                }
                                rankedItem.incrementCount();
                                AdController.incrementFailure();
                                // recordStart runs only when notifyOnFinish is false; the strict
                                // ranked branch records no time.
                                if (!ShowPolicy.notifyOnFinish.booleanValue()) {
                                    AdLoader.recordStart();
                                }
                                if (this.silent) {
                                    ShowTracker.reportShown(rankedItem.getLabel());
                                }
                                return;
                            }
                        } else if (adLoader != null && adLoader.isRewardedReady() && adLoader.isVisible2()) {
                            AppLogger.logInfo(ShowPolicy.getLogTag(), new StringBuilder().append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)114, new byte[]{})).append(rankedItem.getLabel()).append(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)114)).append(adLoader.isVisible2()).toString());
                            levelScQua.deContextCo(StringDecoder.decodeKeyFirst((byte)114, new byte[]{}, new byte[]{}), adLoader.buildKey());
                            AppLogger.logInfo(ShowPolicy.getLogTag(), new StringBuilder().append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)114, new byte[]{})).append(rankedItem.getLabel()).append(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)114)).append(adLoader.isVisible2()).toString());
                            adLoader.present();
                            rankedItem.incrementCount();
                            AdController.incrementFailure();
                            // only unboxed here; the value is not used
                            ShowPolicy.notifyOnFinish.booleanValue();
                            return;
                        }
                    }
                    catch (Exception exception) {
                        AppLogger.logWarning(ShowPolicy.getLogTag(), exception.getMessage());
                    }
                    ++n;
                }
                // Reached only when no item qualified; the reset comes before the empty-list
                // check, so it also happens for an empty list.
                if (AdConfig.shouldResetFailures()) {
                    AdLoader.setFailureCount(0);
                }
                // An empty ranked list ends here with no log, no deContextCo call and no
                // runActions.
                if (arrayList.size() == 0) return;
                AppLogger.logInfo(ShowPolicy.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)114));
                if (!this.silent) {
                    contextInfo = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)114);
                    levelScQua.deContextCo(contextInfo, null);
                    // This is the EventHub imported by this file, not
                    // renbezo.platform.events.EventHub.
                    EventHub.runActions();
                }
            } else {
                for (AdLoader adLoader : AdController.modules.values()) {
                    // In map order, destroy mode takes the first loader with no readiness or
                    // visibility check.
                    if (AdConfig.isDestroyMode()) {
                        AppLogger.logInfo(ShowPolicy.getLogTag(), new StringBuilder().append(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)114)).append(adLoader.buildKey()).toString());
                        adLoader.onDestroy();
                        AdController.incrementFailure();
                        return;
                    }
                    if (this.strict) {
                        if (!adLoader.isRewardedReady()) continue;
                        AppLogger.logInfo(ShowPolicy.getLogTag(), StringDecoder.decodeKeyFirst((byte)114, new byte[]{}, new byte[]{}) + adLoader.buildKey());
                        adLoader.present();
                        AdController.incrementFailure();
                        levelScQua.deContextCo(StringDecoder.decodeKeyFirst((byte)114, new byte[]{}, new byte[]{}), adLoader.buildKey());
                        // Here deContextCo follows present, and recordRequestTime, not
                        // recordStart, is called only when notifyOnFinish is false.
                        if (ShowPolicy.notifyOnFinish.booleanValue()) return;
                        AdLoader.recordRequestTime();
                        return;
                    }
                    // Interstitial readiness alone is enough on this path: there is no visibility
                    // check and no banner-container option.
                    if (!adLoader.isInterstitialReady()) continue;
                    AppLogger.logInfo(ShowPolicy.getLogTag(), new StringBuilder().append(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)114)).append(adLoader.buildKey()).toString());
                    levelScQua.deContextCo(StringDecoder.decodeKeyFirst((byte)114, new byte[]{}, new byte[]{}), adLoader.buildKey());
                    adLoader.dispatchStart();
                    adLoader.setTimeoutSeconds(0.0);
                    AdController.incrementFailure();
                    if (!ShowPolicy.notifyOnFinish.booleanValue()) {
                        AdLoader.recordStart();
                    }
                    if (this.silent) {
                        // Reports buildKey, since this path has no ranked label.
                        ShowTracker.reportShown(adLoader.buildKey());
                    }
                    return;
                }
                // Unlike the ranked path there is no empty check, so with no modules the miss is
                // still logged and, unless silent, runActions runs.
                if (AdConfig.shouldResetFailures()) {
                    AdLoader.setFailureCount(0);
                }
                AppLogger.logInfo(ShowPolicy.getLogTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)114));
                if (!this.silent) {
                    contextInfo = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)114);
                    levelScQua.deContextCo(contextInfo, null);
                    EventHub.runActions();
                }
            }
        }
    }
