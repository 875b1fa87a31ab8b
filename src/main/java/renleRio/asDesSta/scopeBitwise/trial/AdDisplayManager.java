/*
 * Decides whether and through which loader an ad request is shown, and places ad views into one
 * shared full-screen RelativeLayout held by AdLoader. Requests enter through showAdWithTag,
 * showAdWithFlags or showAdCore: directly, from the runnable that loadAndShow schedules, or
 * replayed by onComplete. showAdCore applies a cooldown and a click-interval gate, then a mode
 * taken from AdConfig.getIntSetting0, then optional candidate selection through CandidateSelector.
 * It then either walks every module in AdStateManager.modules or walks the ordered list from
 * getPrimaryAds, and the first eligible loader gets loadAd. initAds should run first, since it
 * creates the overlay container and registers this object with AdLoader.
 */
package renleRio.asDesSta.scopeBitwise.trial;

import app.resources.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ads.loader.AdLoader;
import app.ads.loader.CompletionListener;
import app.ads.loader.DeviceRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import renleRio.asDesSta.common.util.DisplayUtils;
import renleRio.asDesSta.common.util.AppLogger;
import renleRio.adStartup.scopeBitwise.guarStrFramework;
import renleRio.adStartup.scopeBitwise.RequestHolder;
import renleRio.adStartup.scopeBitwise.AdStateManager;
import renleRio.adStartup.scopeBitwise.CandidateSelector;
import renleRio.adStartup.scopeBitwise.Score;
import renleRio.adStartup.scopeBitwise.ConnectionState;
import renleRio.adStartup.scopeBitwise.ResultCallback;
import renleRio.adStartup.scopeBitwise.DeviceMapper;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;
import renleRio.itRelaDeb.bindingScoPa.hardSoCallback;
import renleRio.itRelaDeb.bindingScoPa.constants.AdConfig;

/**
 * Registered with AdLoader.setAdSession in initAds. Its onComplete replays a type-2 request that
 * showAdCore stored while setting 0 was 2.
 */
public class AdDisplayManager implements CompletionListener {
    private static final String LOG_TAG = StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119);
    public static final String PREF_KEY = StringDecoder.decodeMiddle(new byte[]{}, (byte) 119, new byte[]{});
    public static final int RETRY_LIMIT = 5;
    private static final int MARGIN_DP = 10;
    private static final int TOP_OFFSET_DP = 40;
    /**
     * Ids that loadAndShow lays out and requests before its main -1001 request. The number it uses
     * is capped at this array's length.
     */
    public static final int[] pendingIds = {};
    /**
     * This field and the five after it hold the last type-2 request seen while setting 0 equals 2.
     * onComplete passes them back to showAdCore with z3 true. Before any such request they keep
     * their defaults: a null activity, id 0 and a null tag.
     */
    public Activity pendingActivity;
    public int pendingAdId;
    public int pendingType;
    public String pendingTag;
    public boolean pendingReport;
    public boolean pendingFlag;
    private Activity hostActivity;
    /**
     * Set once by initAds so repeat calls return early. pauseAds does nothing while it is false.
     */
    private boolean initialized = false;
    private boolean paused = false;
    /**
     * Makes sure addContentView runs at most once for this instance, even if the shared container
     * is later cleared and recreated.
     */
    private boolean overlayAdded = false;

    /**
     * showAdCore puts true here for every id it receives. Its primary-list path goes on only when
     * this map holds true for the id. resumeAllAds clears the map when called with id -1.
     */
    private Map<Integer, Boolean> loadedById = new HashMap<>();


    /**
     * Hands one chosen loader a request for type i2 at id i. z only adds an extra event before the
     * main one. str decides whether types 0, 8 and 10 get a view. z2 feeds the suffix on the event
     * text. After the views, loadAd runs, a timestamp is recorded for types that
     * AdLoader.isSupportedType accepts, and postMessage reports the loader's buildKey.
     */
    static void showAd(AdLoader adLoader, int i, boolean z, String str, Activity activity, int i2, boolean z2) {
        String decodeLeading;
        // The suffix is non-empty only when flag 23 is on, the loader supports (i, i2), and flag
        // 05 or z2 holds. For example, with flag 23 off, the suffix is empty whatever z2 is.
        if (!AdConfig.isFlag23() || !adLoader.supportsPlacement(i, i2)) {
            decodeLeading = "";
        } else if (AdConfig.isFlag05() || z2) {
            decodeLeading = StringDecoder.decodeMiddle(new byte[]{}, (byte) 119, new byte[]{});
        } else {
            decodeLeading = "";
        }
        if (z) {
            levelScQua.deContextCo(StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}), StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}) + typeName(i2));
        }
        levelScQua.deContextCo(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119), StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}) + typeName(i2) + decodeLeading);

        AppLogger.logInfo(LOG_TAG, adLoader.buildKey() + StringDecoder.decodeMiddle(new byte[]{}, (byte) 119, new byte[]{}) + i + StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}) + i2);
        // Types 2 and 6 go through showBanner, type 7 through addToLayout and type 9 through
        // addToLayout2. All of them use the fixed id -1001 and MATCH_PARENT (-1) size, and they
        // are added whatever str is.
        if (i2 == 2) {
            adLoader.showBanner(AdLoader.getInterstitialContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, i2);
        }
        if (i2 == 7) {
            adLoader.addToLayout(AdLoader.getInterstitialContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, i2);
        }
        if (i2 == 9) {
            adLoader.addToLayout2(AdLoader.getInterstitialContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, i2);
        }
        if (i2 == 6) {
            adLoader.showBanner(AdLoader.getInterstitialContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, i2);
        }
        // Types 0, 8 and 10 carry the caller's id instead of -1001. They are skipped when str is
        // null or empty, because TextUtils.isEmpty is true for both.
        if (!TextUtils.isEmpty(str)) {
            if (i2 == 0) {
                adLoader.showBanner(AdLoader.getInterstitialContainer(), new RelativeLayout.LayoutParams(-1, -1), i, i2);
            }
            if (i2 == 8) {
                adLoader.addToLayout(AdLoader.getInterstitialContainer(), new RelativeLayout.LayoutParams(-1, -1), i, i2);
            }
            if (i2 == 10) {
                adLoader.addToLayout2(AdLoader.getInterstitialContainer(), new RelativeLayout.LayoutParams(-1, -1), i, i2);
            }
        }
        adLoader.loadAd(activity, i, i2, str);
        if (AdLoader.isSupportedType(i2)) {
            AdLoader.recordTimestamp();
        }
        hardSoCallback.postMessage(StringDecoder.decodeMiddle(new byte[]{}, (byte) 119, new byte[]{}), adLoader.buildKey());
    }

    /**
     * Reads the shared AdLoader.flagA, so every instance gives the same answer. loadAndShow checks
     * it before doing any work.
     */
    public boolean isShowing() {
        return AdLoader.flagA;
    }

    /**
     * A cooldown gate. It reads a number of seconds from config, turns it into milliseconds, and
     * returns false while the current time is before AdLoader.elapsedMillis plus that interval.
     * showAdCore applies it only to type-0 requests.
     */
    public static boolean canShowNow() {
        int i;
        try {
            i = Integer.parseInt(AdConfig.getCachedOrDefault(StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}), StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119)));
        } catch (NumberFormatException unused) {
            AppLogger.logWarning(LOG_TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119));
            // A config value that does not parse as an integer falls back to a one-second cooldown
            // instead of failing.
            i = 1;
        }
        int i2 = i * 1000;
        AppLogger.logDebug(LOG_TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119) + i2);
        long currentTimeMillis = System.currentTimeMillis();
        // Worked example: a value of "30" gives i2 = 30000. If elapsedMillis is 10 s in the past,
        // the check fails, the log shows (30000 - 10000) / 1000 = 20 seconds left, and the method
        // returns false.
        if (currentTimeMillis < AdLoader.elapsedMillis + i2) {
            AppLogger.logWarning(LOG_TAG, String.format(StringDecoder.decodeMiddle(new byte[]{}, (byte) 119, new byte[]{}), Integer.valueOf(i2)));
            AppLogger.logInfo(LOG_TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119) + (i2 / 1000) + StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119) + (((AdLoader.elapsedMillis + i2) - currentTimeMillis) / 1000L) + StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}));
            return false;
        }
        // On success it logs how far past the cooldown the current time is, in whole seconds,
        // because of the integer division.
        AppLogger.logInfo(LOG_TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119) + (i2 / 1000) + StringDecoder.decodeMiddle(new byte[]{}, (byte) 119, new byte[]{}) + (((currentTimeMillis - AdLoader.elapsedMillis) - i2) / 1000L) + StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119));
        return true;
    }

    /**
     * Offers three candidates, for types 0, 8 and 10. Each scores a loader with elapsedTime for
     * its own type and, if it wins, calls showAd with that fixed type. Its z2 is flag 09 or the
     * loader's isShowing2. Returns the result of selectBestCandidate, and showAdCore stops when
     * that is true.
     */
    private static boolean tryShowBannerAds(Activity activity, int i, int i2, boolean z, String str) {
        ArrayList arrayList = new ArrayList();

        RequestHolder requestHolder = new RequestHolder();
        requestHolder.name = StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{});

        // The score and the base score are both set from the same elapsedTime reading for type 0.
        requestHolder.settings = new DeviceMapper() {
            @Override
            public Score apply(AdLoader adLoader) {
                Score score = new Score();
                score.setScore(adLoader.elapsedTime(0));
                score.setBaseScore(adLoader.elapsedTime(0));
                return score;
            }
        };
        requestHolder.owner = new ResultCallback() {
            @Override
            public void accept(AdLoader adLoader) {
                // The type shown comes from the candidate, not from the caller's i2. So a type-8
                // request is shown as type 0 if this candidate wins.
                AdDisplayManager.showAd(adLoader, i, z, str, activity, 0, AdConfig.isFlag09() || adLoader.isShowing2());
            }
        };
        arrayList.add(requestHolder);
        RequestHolder requestHolder2 = new RequestHolder();
        requestHolder2.name = StringDecoder.decodeMiddle(new byte[]{}, (byte) 119, new byte[]{});
        requestHolder2.settings = new DeviceMapper() {
            @Override
            public Score apply(AdLoader adLoader) {
                Score score = new Score();
                score.setScore(adLoader.elapsedTime(8));
                score.setBaseScore(adLoader.elapsedTime(8));
                return score;
            }
        };
        requestHolder2.owner = new ResultCallback() {
            @Override
            public void accept(AdLoader adLoader) {
                AdDisplayManager.showAd(adLoader, i, z, str, activity, 8, AdConfig.isFlag09() || adLoader.isShowing2());
            }
        };
        arrayList.add(requestHolder2);
        RequestHolder requestHolder3 = new RequestHolder();
        requestHolder3.name = StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{});
        requestHolder3.settings = new DeviceMapper() {
            @Override
            public Score apply(AdLoader adLoader) {
                Score score = new Score();
                score.setScore(adLoader.elapsedTime(10));
                score.setBaseScore(adLoader.elapsedTime(10));
                return score;
            }
        };
        requestHolder3.owner = new ResultCallback() {
            @Override
            public void accept(AdLoader adLoader) {
                AdDisplayManager.showAd(adLoader, i, z, str, activity, 10, AdConfig.isFlag09() || adLoader.isShowing2());
            }
        };
        arrayList.add(requestHolder3);
        AppLogger.logInfo(LOG_TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119));
        if (CandidateSelector.selectBestCandidate((RequestHolder[]) arrayList.toArray(new RequestHolder[arrayList.size()]), StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}))) {
            return true;
        }
        AppLogger.logInfo(LOG_TAG, StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * Delegates to AdLoader.keyForIndex. The result is only used to build event text for
     * levelScQua.deContextCo.
     */
    private static String typeName(int i) {
        return AdLoader.keyForIndex(i);
    }

    /**
     * Same candidate scheme for types 2, 7 and 9, plus type 6 when flag 39 is on. The first two
     * candidates take their scoring and action from IndexedMapper with ModeTwoAction and
     * ItemStatusMapper with ModeOneAction, built with the same request values. The type-9 and
     * type-6 candidates score by elapsedTime and pass flag 48 as showAd's z2.
     */
    private static boolean tryShowInterstitialAds(Activity activity, int i, int i2, boolean z, String str) {
        ArrayList arrayList = new ArrayList();

        RequestHolder requestHolder = new RequestHolder();
        requestHolder.name = StringDecoder.decodeMiddle(new byte[]{}, (byte) 119, new byte[]{});
        requestHolder.settings = new IndexedMapper();
        requestHolder.owner = new ModeTwoAction(i, z, str, activity);
        arrayList.add(requestHolder);
        RequestHolder requestHolder2 = new RequestHolder();
        requestHolder2.name = StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{});
        requestHolder2.settings = new ItemStatusMapper();
        requestHolder2.owner = new ModeOneAction(i, z, str, activity);
        arrayList.add(requestHolder2);
        RequestHolder requestHolder3 = new RequestHolder();
        requestHolder3.name = StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{});
        requestHolder3.settings = new DeviceMapper() {
            @Override
            public Score apply(AdLoader adLoader) {
                Score score = new Score();
                score.setScore(adLoader.elapsedTime(9));
                score.setBaseScore(adLoader.elapsedTime(9));
                return score;
            }
        };
        requestHolder3.owner = new ResultCallback() {
            @Override
            public void accept(AdLoader adLoader) {
                AdDisplayManager.showAd(adLoader, i, z, str, activity, 9, AdConfig.isFlag48());
            }
        };
        arrayList.add(requestHolder3);
        // Without flag 39, selection runs among the first three candidates only.
        if (AdConfig.isFlag39()) {
            RequestHolder requestHolder4 = new RequestHolder();
            requestHolder4.name = StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119);
            requestHolder4.settings = new DeviceMapper() {
                @Override
                public Score apply(AdLoader adLoader) {
                    Score score = new Score();
                    score.setScore(adLoader.elapsedTime(6));
                    score.setBaseScore(adLoader.elapsedTime(6));
                    return score;
                }
            };
            requestHolder4.owner = new ResultCallback() {
                @Override
                public void accept(AdLoader adLoader) {
                    AdDisplayManager.showAd(adLoader, i, z, str, activity, 6, AdConfig.isFlag48());
                    // Only the type-6 candidate sets the shared AdLoader.flagM, and it does so
                    // after showAd returns.
                    AdLoader.flagM = true;
                }
            };
            arrayList.add(requestHolder4);
        }
        AppLogger.logInfo(LOG_TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119));
        if (CandidateSelector.selectBestCandidate((RequestHolder[]) arrayList.toArray(new RequestHolder[arrayList.size()]), StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}))) {
            return true;
        }
        AppLogger.logInfo(LOG_TAG, StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * Maps four fixed ids to small overlay views of 10 by 10 dp, type 1, with a vertical margin of
     * 0. Ids -1005 and -1003 sit at the screen width minus 40 dp. Ids -1004 and -1002 sit 40 dp
     * from the left. -1003 and -1002 are placed from the top, the others are aligned to the
     * bottom. For example, on a 1080 px wide screen at 3x density, 40 dp is 120 px, so -1005 gets
     * a left margin of 960 px. context must be an Activity, or the cast fails. Any other id is
     * only logged.
     */
    private void loadAdsSimpleHelper(Context context, int i) {
        if (i == -1005) {
            addAdViews(AdLoader.getInterstitialContainer(), DisplayUtils.getScreenWidth((Activity) context) - DisplayUtils.dpToPx(context, 40.0f), 0, false, -1005, 1, DisplayUtils.dpToPx(context, 10.0f), DisplayUtils.dpToPx(context, 10.0f));
        } else if (i == -1004) {
            addAdViews(AdLoader.getInterstitialContainer(), DisplayUtils.dpToPx(context, 40.0f), 0, false, -1004, 1, DisplayUtils.dpToPx(context, 10.0f), DisplayUtils.dpToPx(context, 10.0f));
        } else if (i == -1003) {
            addAdViews(AdLoader.getInterstitialContainer(), DisplayUtils.getScreenWidth((Activity) context) - DisplayUtils.dpToPx(context, 40.0f), 0, true, -1003, 1, DisplayUtils.dpToPx(context, 10.0f), DisplayUtils.dpToPx(context, 10.0f));
        } else if (i == -1002) {
            addAdViews(AdLoader.getInterstitialContainer(), DisplayUtils.dpToPx(context, 40.0f), 0, true, -1002, 1, DisplayUtils.dpToPx(context, 10.0f), DisplayUtils.dpToPx(context, 10.0f));
        } else {
            AppLogger.logWarning(LOG_TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119) + i);
        }
    }

    /**
     * Calls requestAds(activity, i, i2) on every module. One try wraps the whole loop, so an
     * exception from one module is logged and the remaining modules are skipped.
     */
    public void resumeAllAds(Activity activity, int i, int i2) {
        try {
            AppLogger.logWarning(StringDecoder.decodeMiddle(new byte[]{}, (byte) 119, new byte[]{}), StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}));
            // Id -1 also clears loadedById before the modules are asked.
            if (i == -1) {
                loadedById.clear();
            }
            for (AdLoader adLoader : AdStateManager.modules.values()) {
                AppLogger.logWarning(StringDecoder.decodeMiddle(new byte[]{}, (byte) 119, new byte[]{}), StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}) + adLoader.buildKey());
                adLoader.requestAds(activity, i, i2);
            }
        } catch (Exception e) {
            AppLogger.logWarning(LOG_TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119) + e.getMessage());
        }
    }

    /**
     * Builds a JSON text with three keys: an empty-string value and both arguments shifted up by
     * one. For example, (-1001, 2) gives 3 and -1000. Any exception is logged and gives an empty
     * string.
     */
    protected String buildResultJson(int i, int i2) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decodeMiddle(new byte[]{}, (byte) 119, new byte[]{}), "");
            jSONObject.put(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119), i2 + 1);
            jSONObject.put(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119), i + 1);
            return jSONObject.toString();
        } catch (Exception e) {
            AppLogger.logWarning(LOG_TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 119, new byte[]{}) + e.getMessage());
            return "";
        }
    }

    @Override
    public void onComplete() {
        AppLogger.logInfo(LOG_TAG, StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}));
        if (AdConfig.getIntSetting0() == 2) {
            AppLogger.logInfo(LOG_TAG, StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}));
            showAdCore(this.pendingActivity, this.pendingAdId, this.pendingType, this.pendingTag, this.pendingReport, this.pendingFlag, true);
        }
    }

    /**
     * Returns true first on config overrides: flag 05 for any type, flag 09 for types 0, 8 and 10,
     * flag 29 for type 1, flag 48 for types 2 and 7, and flag 19 for type 3. For example, type 2
     * with flag 48 off needs a loader check.
     */
    public boolean canShowAd(int i, int i2) {
        AppLogger.logInfo(LOG_TAG, StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}) + i + StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}) + i2);
        if (AdConfig.isFlag05() || ((AdConfig.isFlag09() && (i2 == 0 || i2 == 8 || i2 == 10)) || ((AdConfig.isFlag29() && i2 == 1) || ((AdConfig.isFlag48() && (i2 == 2 || i2 == 7)) || (AdConfig.isFlag19() && i2 == 3))))) {
            return true;
        }
        // For types 0, 8 and 10, any module whose isShowing2 is true is enough.
        for (AdLoader adLoader : AdStateManager.modules.values()) {
            if (adLoader.isShowing2() && (i2 == 0 || i2 == 8 || i2 == 10)) {
                return true;
            }
        }
        // Otherwise true only when some module supports (i, i2) and either that module's
        // isVisible2 is true or the shared state is STATE_READY.
        for (AdLoader adLoader2 : AdStateManager.modules.values()) {
            if (adLoader2.supportsPlacement(i, i2) && (adLoader2.isVisible2() || AdStateManager.resolveState() == ConnectionState.STATE_READY)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing until a shared container exists, which initAds creates.
     */
    public void showInLayout(int i, int i2, boolean z, int i3, int i4, int i5, int i6) {
        if (AdLoader.getInterstitialContainer() != null) {
            addAdViews(AdLoader.getInterstitialContainer(), i, i2, z, i3, i4, i5, i6);
        }
    }

    /**
     * Adds one view per module into layout, all at the same width and height. A null layout does
     * nothing, and every module gets its own new LayoutParams.
     */
    public void addAdViews(RelativeLayout layout, int i, int i2, boolean z, int i3, int i4, int width, int height) {
        if (layout != null) {
            for (AdLoader adLoader : AdStateManager.modules.values()) {
                AppLogger.logWarning(LOG_TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119) + adLoader.buildKey());
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
                params.width = width;
                params.height = height;
                // When z is true, the view is placed from the top-left with margins (i, i2).
                // Otherwise it is aligned to the parent's bottom with a left margin i and a bottom
                // margin i2.
                if (z) {
                    params.setMargins(i, i2, 0, 0);
                } else {
                    // 12 is RelativeLayout.ALIGN_PARENT_BOTTOM
                    params.addRule(12);
                    params.setMargins(i, 0, 0, i2);
                }
                adLoader.showBanner(layout, params, i3, i4);
            }
        }
    }

    /**
     * Defers all work through AdStateManager.runSoon. If it proceeds, it can first lay out and
     * request the configured pendingIds. It then adds a full-screen type-2 view under -1001,
     * requests it, and registers a finish action that later calls resumeAllAds for the same ids.
     * If it does not proceed, it reports buildResultJson(-1001, 2).
     */
    public void loadAndShow(final Context context, final boolean z, boolean z2, final boolean z3) {
        AdStateManager.runSoon(new Runnable() {
            @Override
            public void run() {
                int[] iArr;
                AppLogger.logInfo(StringDecoder.decodeMiddle(new byte[]{}, (byte) -98, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) -98, new byte[]{}) + AdLoader.flagA);
                // With z3 true it proceeds whenever nothing is showing. With z3 false it also
                // needs TrialManager.isTrialActive. The ternary binds the && only inside the false
                // branch.
                if (z3 ? !AdDisplayManager.this.isShowing() : !AdDisplayManager.this.isShowing() && TrialManager.isTrialActive()) {
                    int[] iArr2 = AdDisplayManager.pendingIds;
                    int length = iArr2.length;
                    // Boolean.parseBoolean is true only for "true", ignoring case. Any other
                    // cached value, including null, turns the pendingIds step off.
                    final boolean parseBoolean = Boolean.parseBoolean(AdConfig.getCachedOrDefault(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -98), StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -98)));
                    if (parseBoolean) {
                        try {
                            // The count defaults to 0 and is capped at pendingIds.length, so the
                            // loops never index past the array. If getIntSetting throws, length
                            // keeps the full array length it was given before.
                            length = AdConfig.getIntSetting(StringDecoder.decodeMiddle(new byte[]{}, (byte) -98, new byte[]{}), 0);
                            length = Math.min(length, iArr2.length);
                            AppLogger.logInfo(StringDecoder.decodeMiddle(new byte[]{}, (byte) -98, new byte[]{}), StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -98) + length);
                        } catch (Exception e) {
                            AppLogger.logWarning(StringDecoder.decodeMiddle(new byte[]{}, (byte) -98, new byte[]{}), e.getMessage());
                        }
                        // A count of zero or less skips the per-id requests and only logs.
                        if (length > 0) {
                            for (int i2 = 0; i2 < length; i2++) {
                                AppLogger.logDebug(StringDecoder.decodeMiddle(new byte[]{}, (byte) -98, new byte[]{}), StringDecoder.decodeLeading((byte) -98, new byte[]{}, new byte[]{}) + pendingIds[i2]);
                                AdDisplayManager.this.loadAdsSimpleHelper(context, pendingIds[i2]);
                                iArr = pendingIds;
                                // Each id is first laid out by loadAdsSimpleHelper, then requested
                                // as type 1 with a null tag and reporting on.
                                AdDisplayManager.this.showAdWithTag((Activity) context, iArr[i2], 1, (String) null, true);
                            }
                        } else {
                            AppLogger.logDebug(StringDecoder.decodeMiddle(new byte[]{}, (byte) -98, new byte[]{}), StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -98));
                        }
                    }
                    // The view takes the full screen size, is aligned to the bottom with zero
                    // margins, and uses the same -1001 id and type 2 as the request that follows.
                    AdDisplayManager.this.addAdViews(AdLoader.getInterstitialContainer(), 0, 0, false, -1001, 2, DisplayUtils.getScreenWidth((Activity) context), DisplayUtils.getScreenHeight((Activity) context));
                    AdDisplayManager.this.showAdWithFlags((Activity) context, -1001, 2, (String) null, z, z2);
                    // length is reassigned above, so it cannot be captured by the inner class.
                    // This final copy carries the count into the finish action.
                    final int i3 = length;
                    Runnable r2 = new Runnable() {
                        @Override
                        public void run() {
                            if (parseBoolean) {
                                // The activity is looked up when the finish action runs, not taken
                                // from context, so it can differ from the one the ads were
                                // requested on.
                                Activity activity = hardSoCallback.getCurrentActivity();
                                if (i3 > 0) {
                                    for (int i = 0; i < i3; i++) {
                                        AppLogger.logDebug(StringDecoder.decodeLeading((byte) 31, new byte[]{}, new byte[]{}), StringDecoder.decodeLeading((byte) 31, new byte[]{}, new byte[]{}) + pendingIds[i]);
                                        AdDisplayManager.this.resumeAllAds(activity, pendingIds[i], 1);
                                    }
                                    return;
                                }
                                AppLogger.logDebug(StringDecoder.decodeLeading((byte) 31, new byte[]{}, new byte[]{}), StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 31));
                            }
                        }
                    };
                    // AdLoader decides when this action runs. Here it is only registered.
                    AdLoader.setFinishAction(r2);
                    return;
                }
                AppLogger.logInfo(StringDecoder.decodeMiddle(new byte[]{}, (byte) -98, new byte[]{}), StringDecoder.decodeLeading((byte) -98, new byte[]{}, new byte[]{}) + AdDisplayManager.this.buildResultJson(-1001, 2));
                hardSoCallback.postMessage(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) -98), AdDisplayManager.this.buildResultJson(-1001, 2));
                // Flag 10 also resets the shared ad type to 0 after the skipped request is
                // reported.
                if (AdConfig.isFlag10()) {
                    AdLoader.setAdType(0);
                }
            }
        });
    }

    /**
     * z3 false, so the trial check in loadAndShow applies.
     */
    public void loadAds(Context context, boolean z, boolean z2) {
        loadAndShow(context, z, z2, false);
    }

    /**
     * Same as loadAds with z2 forced to false.
     */
    public void loadAdsSimple(Context context, boolean z) {
        loadAds(context, z, false);
    }

    /**
     * Runs its body once per instance. It starts loading on every module that is visible, or on
     * all of them when the state is STATE_READY. It creates the shared container only if none
     * exists, then registers this object and a DismissCallback with AdLoader.
     */
    public void initAds(Activity activity) {
        AppLogger.logInfo(LOG_TAG, StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}));
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        for (AdLoader adLoader : AdStateManager.modules.values()) {
            if (adLoader.isVisible2() || AdStateManager.resolveState() == ConnectionState.STATE_READY) {
                AppLogger.logInfo(LOG_TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119));
                adLoader.startLoading2(activity);
            }
        }
        if (AdLoader.getInterstitialContainer() == null) {
            AdLoader.setInterstitialContainer(new RelativeLayout(activity));
            if (!this.overlayAdded) {
                this.overlayAdded = true;
                // MATCH_PARENT in both directions, so the container overlays the activity's whole
                // content area.
                activity.addContentView(AdLoader.getInterstitialContainer(), new ViewGroup.LayoutParams(-1, -1));
            }
        }
        AdLoader.setAdSession(this);
        AdLoader.setAdListener(new DismissCallback(this, activity));
    }

    /**
     * Calls each module's loadAds, but only after initAds has run and while paused is false.
     */
    public void pauseAds(Activity activity) {
        if (!this.paused && this.initialized) {
            for (AdLoader adLoader : AdStateManager.modules.values()) {
                adLoader.loadAds(activity);
            }
        }
    }

    /**
     * Passes false as z2.
     */
    public void showAdWithTag(Activity activity, int i, int i2, String str, boolean z) {
        showAdWithFlags(activity, i, i2, str, z, false);
    }

    /**
     * Passes false as z3, so this is never a replay.
     */
    public void showAdWithFlags(Activity activity, int i, int i2, String str, boolean z, boolean z2) {
        showAdCore(activity, i, i2, str, z, z2, false);
    }

    /**
     * The central decision path. It always resets AdLoader.loadedFlag and marks id i in
     * loadedById. The rest runs only while AdStateManager is both active and expired, and
     * otherwise the call ends there. Each later step can return early, and the first loader that
     * accepts the request ends the call.
     */
    public void showAdCore(Activity activity, int i, int i2, String str, boolean z, boolean z2, boolean z3) {
        boolean z4;
        int i3 = i;
        int i4 = i2;
        String str3 = str;
        AppLogger.logInfo(LOG_TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119) + i3 + StringDecoder.decodeMiddle(new byte[]{}, (byte) 119, new byte[]{}) + i4 + StringDecoder.decodeMiddle(new byte[]{}, (byte) 119, new byte[]{}) + str3);
        AdLoader.loadedFlag = false;
        this.loadedById.put(Integer.valueOf(i), true);
        if (AdStateManager.isActive()) {
            if (AdStateManager.isExpired()) {
                // The cooldown applies only to type 0, and id -1000 is exempt. Passing it records
                // a tick before going on.
                if (i4 == 0 && i3 != -1000) {
                    if (!canShowNow()) {
                        return;
                    }
                    AdLoader.recordTick();
                }
                // Under flag 15, types 0, 8 and 10 are dropped silently within the configured
                // interval after the last click. For example, with a setting of 2000 and a click
                // 1500 ms ago, the method returns.
                if (AdConfig.isFlag15() && ((i4 == 0 || i4 == 8 || i4 == 10) && System.currentTimeMillis() - AdLoader.lastClickTime < AdConfig.getFloatSetting30())) {
                    AppLogger.logVerbose(LOG_TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 119, new byte[]{}));
                    return;
                }
                // z only controls this report. It does not decide whether an ad is shown.
                if (z) {
                    AppLogger.logInfo(LOG_TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119) + buildResultJson(i3, i4));
                    hardSoCallback.postMessage(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119), buildResultJson(i3, i4));
                }
                levelScQua.deContextCo(StringDecoder.decodeMiddle(new byte[]{}, (byte) 119, new byte[]{}), StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}) + typeName(i2));
                AppLogger.logInfo(LOG_TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119));
                // Setting 0 equal to 4 with type 2 skips everything below and only logs.
                if (AdConfig.getIntSetting0() != 4 || i4 != 2) {
                    // Mode 0, type 2. If flag 07 is on, neither type 2 nor types 7 or 9 can be
                    // shown, and guarStrFramework has a runnable entry, that entry is started
                    // instead.
                    if (AdConfig.getIntSetting0() == 0 && i4 == 2) {
                        boolean z5 = AdConfig.isFlag23() && (canShowAd(i3, 7) || canShowAd(i3, 9));
                        if (AdConfig.isFlag07() && !canShowAd(i3, i4) && !z5 && guarStrFramework.hasRunnableEntry()) {
                            guarStrFramework.startPendingEntry();
                            return;
                        }
                    }
                    // Mode 3 draws 0 to 99. z4 is true when setting 50c is greater than the draw,
                    // so a value of 30 turns about 30% of type-2 requests into mode-1 handling.
                    if (AdConfig.getIntSetting0() == 3 && i4 == 2) {
                        int nextInt = new Random().nextInt(100);
                        AppLogger.logInfo(LOG_TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119) + nextInt);
                        z4 = AdConfig.getIntSetting50c() > nextInt;
                    } else {
                        z4 = false;
                    }
                    // Mode 2 keeps the request so onComplete can replay it later
                    if (AdConfig.getIntSetting0() == 2 && i4 == 2) {
                        // These fields are overwritten by every qualifying type-2 request,
                        // including replays coming from onComplete.
                        this.pendingActivity = activity;
                        this.pendingAdId = i3;
                        this.pendingType = i4;
                        this.pendingTag = str3;
                        this.pendingReport = z;
                        this.pendingFlag = z2;
                    }
                    // Without flag 07 this branch always returns: it starts a pending entry if one
                    // exists, and otherwise returns with no ad. With flag 07 it diverts only when
                    // an entry exists, and otherwise falls through to the ad paths.
                    if ((AdConfig.getIntSetting0() == 1 || z4) && i4 == 2 && !z3) {
                        if (!AdConfig.isFlag07()) {
                            AppLogger.logInfo(LOG_TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119));
                            if (guarStrFramework.hasRunnableEntry()) {
                                guarStrFramework.startPendingEntry();
                                return;
                            }
                            return;
                        } else if (guarStrFramework.hasRunnableEntry()) {
                            AppLogger.logInfo(LOG_TAG, StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}));
                            guarStrFramework.startPendingEntry();
                            return;
                        }
                    }
                    // Mode 2 diverts the first attempt to a pending entry when one exists.
                    // Otherwise it goes on to show the ad now.
                    if (AdConfig.getIntSetting0() == 2 && i4 == 2 && !z3 && guarStrFramework.hasRunnableEntry()) {
                        guarStrFramework.startPendingEntry();
                        return;
                    }
                    // Selection is tried only under flag 23 and only for the matching type group.
                    // A false result falls through to the direct loader walk.
                    if (AdConfig.isFlag23()) {
                        // z2 is passed on as showAd's z, which controls the extra event there.
                        if ((i4 == 2 || i4 == 7 || i4 == 9) && tryShowInterstitialAds(activity, i, i2, z2, str)) {
                            return;
                        }
                        if ((i4 == 0 || i4 == 8 || i4 == 10) && tryShowBannerAds(activity, i, i2, z2, str)) {
                            return;
                        }
                    }
                    // Any state other than NONE or LOADING walks all modules. NONE and LOADING use
                    // the ordered primary list instead.
                    if (AdStateManager.resolveState() != ConnectionState.STATE_NONE && AdStateManager.resolveState() != ConnectionState.STATE_LOADING) {
                        for (AdLoader adLoader : AdStateManager.modules.values()) {
                            // Under flag 23, a type-2 request may use a loader that supports type
                            // 7, and a type-0 request may use one that supports type 8 or 10.
                            boolean z7 = AdConfig.isFlag23() && i4 == 2 && adLoader.supportsPlacement(i3, 7);
                            boolean z8 = AdConfig.isFlag23() && i4 == 0 && (adLoader.supportsPlacement(i3, 8) || adLoader.supportsPlacement(i3, 10));
                            // A module is skipped only when it supports none of the placements and
                            // no config override or isShowing2 case applies to this type.
                            if (!adLoader.supportsPlacement(i3, i4) && !z7 && !z8 && !AdConfig.isFlag05()
                                    && (!AdConfig.isFlag09() && !adLoader.isShowing2() || i4 != 0 && i4 != 8 && i4 != 10)
                                    && (!AdConfig.isFlag29() || i4 != 1) && (!AdConfig.isFlag48() || i4 != 2)
                                    && (!AdConfig.isFlag19() || i4 != 3)) {
                                continue;
                            }
                            try {
                                // The suffix is non-empty only when an override applies and the
                                // loader really supports the placement, directly or through z7 or
                                // z8.
                                String str4 = (AdConfig.isFlag05() || ((AdConfig.isFlag09() || adLoader.isShowing2()) && (i4 == 0 || i4 == 8 || i4 == 10)) || ((AdConfig.isFlag29() && i4 == 1) || ((AdConfig.isFlag48() && i4 == 2) || (AdConfig.isFlag19() && i4 == 3)))) && (adLoader.supportsPlacement(i3, i4) || z7 || z8) ? StringDecoder.decodeMiddle(new byte[]{}, (byte) 119, new byte[]{}) : "";
                                levelScQua.deContextCo(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119), StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}) + typeName(i2) + str4);
                                AppLogger.logInfo(LOG_TAG, adLoader.buildKey() + StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119));
                                // A full-size view is added only for a non-empty tag. loadAd runs
                                // either way.
                                if (!TextUtils.isEmpty(str)) {
                                    adLoader.showBanner(AdLoader.getInterstitialContainer(), new RelativeLayout.LayoutParams(-1, -1), i3, i4);
                                }
                                adLoader.loadAd(activity, i, i2, str);
                                if (i4 == 2) {
                                    AdLoader.recordTimestamp();
                                }
                                hardSoCallback.postMessage(StringDecoder.decodeMiddle(new byte[]{}, (byte) 119, new byte[]{}), adLoader.buildKey());
                            } catch (NullPointerException unused) {
                                AppLogger.logWarning(LOG_TAG, StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}));
                            } catch (NoClassDefFoundError unused2) {
                                AppLogger.logWarning(LOG_TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119));
                            }
                            // This return runs even after a caught error, so only the first
                            // eligible module is ever tried on this path.
                            return;
                        }
                    } else {
                        List<DeviceRecord> primaryAds = AdStateManager.getPrimaryAds();
                        // Stops unless loadedById holds true for this id.
                        if (this.loadedById.get(Integer.valueOf(i)) == null || !this.loadedById.get(Integer.valueOf(i)).booleanValue()) {
                            AppLogger.logInfo(LOG_TAG, StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}) + String.valueOf(this.loadedById.get(Integer.valueOf(i))));
                            return;
                        }
                        for (int i5 = 0; i5 < primaryAds.size(); i5++) {
                            DeviceRecord deviceRecord = primaryAds.get(i5);
                            AppLogger.logInfo(LOG_TAG, StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}) + deviceRecord.getLabel());
                            try {
                                // Records are matched to modules by label. A label with no module
                                // is skipped.
                                AdLoader adLoader2 = AdStateManager.modules.get(deviceRecord.getLabel());
                                if (adLoader2 == null) {
                                    continue;
                                }
                                boolean z9 = AdConfig.isFlag23() && i4 == 2 && adLoader2.supportsPlacement(i3, 7);
                                boolean z10 = AdConfig.isFlag23() && i4 == 0 && (adLoader2.supportsPlacement(i3, 8) || adLoader2.supportsPlacement(i3, 10));
                                if (!adLoader2.supportsPlacement(i3, i4) && !z9 && !z10
                                        && !(AdConfig.isFlag05() || ((AdConfig.isFlag09() || adLoader2.isShowing2()) && (i4 == 0 || i4 == 8 || i4 == 10))
                                        || (AdConfig.isFlag29() && i4 == 1) || (AdConfig.isFlag48() && i4 == 2)
                                        || (AdConfig.isFlag19() && i4 == 3))) {
                                    continue;
                                }
                                // Unlike the all-modules path, this one also needs isVisible2.
                                if (!adLoader2.isVisible2()) {
                                    continue;
                                }
                                String str5 = (AdConfig.isFlag05() || ((AdConfig.isFlag09() || adLoader2.isShowing2()) && (i4 == 0 || i4 == 8 || i4 == 10)) || ((AdConfig.isFlag29() && i4 == 1) || ((AdConfig.isFlag48() && i4 == 2) || (AdConfig.isFlag19() && i4 == 3)))) && (adLoader2.supportsPlacement(i3, i4) || z9 || z10) ? StringDecoder.decodeMiddle(new byte[]{}, (byte) 119, new byte[]{}) : "";
                                if (z2) {
                                    levelScQua.deContextCo(StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}), StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}) + typeName(i2));
                                }
                                levelScQua.deContextCo(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119), StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}) + typeName(i2) + str5);
                                AppLogger.logInfo(LOG_TAG, StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}) + i3 + StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}) + i4);
                                if (!TextUtils.isEmpty(str)) {
                                    adLoader2.showBanner(AdLoader.getInterstitialContainer(), new RelativeLayout.LayoutParams(-1, -1), i3, i4);
                                }
                                adLoader2.loadAd(activity, i, i2, str);
                                if (i4 == 2) {
                                    AdLoader.recordTimestamp();
                                }
                                // A successful show bumps the record's count and ends the call. An
                                // exception is logged and the loop moves on to the next record.
                                deviceRecord.incrementCount();
                                hardSoCallback.postMessage(StringDecoder.decodeMiddle(new byte[]{}, (byte) 119, new byte[]{}), deviceRecord.getLabel());
                                return;
                            } catch (Exception e) {
                                AppLogger.logWarning(StringDecoder.decodeMiddle(new byte[]{}, (byte) 119, new byte[]{}), e.getMessage());
                            }
                        }
                    }
                    // Reached when no loader took the request. Type 2 also reports
                    // buildResultJson(-1001, 2), whose values are 3 and -1000, and flag 10 resets
                    // the ad type to 0.
                    levelScQua.deContextCo(StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}), StringDecoder.decodeLeading((byte) 119, new byte[]{}, new byte[]{}) + typeName(i2));
                    if (i4 == 2) {
                        AppLogger.logInfo(LOG_TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119) + buildResultJson(-1001, 2));
                        hardSoCallback.postMessage(StringDecoder.decodeMiddle(new byte[]{}, (byte) 119, new byte[]{}), buildResultJson(-1001, 2));
                        if (AdConfig.isFlag10()) {
                            AdLoader.setAdType(0);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Only the setting-4, type-2 case from above lands here. It logs and returns
                // without showing anything.
                AppLogger.logInfo(LOG_TAG, StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 119));
                return;
            }
        }
    }
}
