/*
 * Wraps one shared Google Play BillingClient for the whole app. initialize builds the client once,
 * with a PurchasesUpdatedHandler as its listener. Many later calls go through ensureConnected,
 * which starts a connection and turns the request down while the client is not ready. Purchases
 * reported back are passed in onPurchasesUpdated to every PurchaseListener, each keyed by the
 * local class name of the activity that added it, and only the originating activity's listener
 * leads to consume or acknowledge. SKU lists, token-state maps and a cached value are kept as JSON
 * strings in a SharedPrefsWrapper store from ConfigManager, and all of this state lives in static
 * fields, so every caller shares it.
 */
package renleRio.asDesSta.billing;

import app.resources.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import zenvaTor.slGlobOnline.platformLockLo.bordDeCl;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import renleRio.asDesSta.dwizkhp.prefs.ConfigManager;
import renleRio.asDesSta.dwizkhp.prefs.SharedPrefsWrapper;
import renleRio.asDesSta.common.util.AppLogger;
import renleRio.asDesSta.common.util.StringUtils;
import renleRio.asDesSta.http.HttpUtil;
import renleRio.asDesSta.http.ResponseListener;

/**
 * Singleton: the private constructor leaves getInstance as the only way to reach an object, while
 * the client, builder, SKU lists and listeners sit in static fields shared by every caller.
 */
@SuppressLint("NamingConventionWarning")
public class BillingManager {
    /**
     * Tag for every AppLogger call in this class; logDebug output also goes out under it at
     * warning level.
     */
    private static final String LOG_TAG = StringDecoder.decodeKeyFirst((byte) 98, new byte[]{}, new byte[]{});

    /**
     * Product type tied to inAppSkus: getPurchaseType returns it for those SKUs, and it is passed
     * to SkuDetailsParams and QueryPurchasesParams and compared with equals in onPurchasesUpdated.
     */
    public static final String TYPE_INAPP = StringDecoder.decodeKeyFirst((byte) 98, new byte[]{}, new byte[]{});
    /**
     * Product type tied to subsSkus; launchSubscription, launchUpgrade and the subscription
     * queries send it to the client.
     */
    public static final String TYPE_SUBS = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 98);

    /**
     * Preference key under which saveInAppMap and loadInAppMap keep the token-to-state map as one
     * JSON string.
     */
    private static final String IN_APP_STORE_KEY = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 98);
    /**
     * State that initialize writes against every stored in-app token before it queries purchases
     * again.
     */
    public static final String PENDING_STATE = StringDecoder.decodeKeyFirst((byte) 98, new byte[]{}, new byte[]{});

    /**
     * State that onPurchasesUpdated writes against the token of a purchase reported as PENDING.
     */
    public static final String CONSUMED_STATE = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 98, new byte[]{});

    /**
     * Null until initialize builds it and again after endConnection; a non-null client may still
     * be disconnected, so most callers also check isReady through ensureConnected.
     */
    static BillingClient billingClient;
    /**
     * Gates logDebug; changed only through setDebug.
     */
    static boolean debugEnabled = false;
    /**
     * The setters replace this reference instead of copying elements; the array setters install
     * fixed-size Arrays.asList views backed by the caller's array.
     */
    static List<String> inAppSkus = new ArrayList<>();
    static List<String> subsSkus = new ArrayList<>();
    /**
     * addListener keeps one entry per activity key here by removing earlier entries with the same
     * key before appending.
     */
    static List<PurchaseListener> listeners = new ArrayList<>();
    /**
     * The same listeners indexed by activity key; addListener puts entries and removeListeners
     * deletes them, while removeListener touches only the list.
     */
    private static Map<String, PurchaseListener> listenersByActivity = new HashMap<>();
    /**
     * Consulted only when autoConsume is false: unacknowledged subscriptions, and in-app purchases
     * the listener does not ask to consume, are acknowledged.
     */
    static boolean autoAcknowledge = true;
    /**
     * When true, onPurchasesUpdated hands each PURCHASED item of the calling activity to
     * handlePurchase and skips both the consume and the acknowledge branches.
     */
    static boolean autoConsume = true;
    /**
     * Set once in initialize next to billingClient; launches point it at purchasesUpdatedHandler
     * again and onPause clears its listener.
     */
    private static BillingClient.Builder builder;
    private static final BillingManager INSTANCE = new BillingManager();
    /**
     * initialize and every launch write the calling activity's key into this handler's
     * currentActivityKey before work begins.
     */
    private PurchasesUpdatedHandler purchasesUpdatedHandler = new PurchasesUpdatedHandler(this);

    /**
     * A single thread, so AccessTokenFetcher tasks from runInBackground run one at a time in
     * submission order.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    private BillingManager() {
    }

    /**
     * Logs at warning level rather than debug, and only while debugEnabled is set.
     */
    static void logDebug(String message) {
        if (debugEnabled)
            AppLogger.logWarning(LOG_TAG, message);
    }

    /**
     * True only when the client exists and is ready; a client that is not ready is asked to
     * connect and false comes back at once, even if that connection later succeeds.
     */
    public boolean isConnectedFor(Activity activity) {
        return ensureConnected(getActivityKey(activity));
    }

    /**
     * Runs the task on the caller's thread when connected; otherwise the task is dropped, not
     * queued, and only a connection attempt is started.
     */
    private void runWhenReady(String activityName, Runnable runnable) {
        if (ensureConnected(activityName))
            runnable.run();
    }

    /**
     * Unlike ensureConnected, this check never starts a connection.
     */
    public static boolean isReady() {
        return billingClient != null && billingClient.isReady();
    }

    /**
     * Three outcomes: a null client is logged and gives false; a client that is not ready gets
     * startConnection with a ConnectionCallback built from this manager and the activity name, and
     * gives false; a ready client gives true.
     */
    private boolean ensureConnected(String activityName) {
        if (billingClient == null) {
            logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 98, new byte[]{}));
            return false;
        }
        if (!billingClient.isReady()) {
            billingClient.startConnection(new ConnectionCallback(this, activityName));
            return false;
        }
        return true;
    }

    public static void setDebug(boolean debug) {
        debugEnabled = debug;
    }

    /**
     * The argument replaces inAppSkus and null keeps the current list; the raw List must hold
     * strings, because indexOfSku iterates it as String.
     */
    public static void setInAppSkus(@Nullable List subsSkus) {
        if (subsSkus != null)
            inAppSkus = subsSkus;
    }

    /**
     * Replaces the static subsSkus; null keeps the current list.
     */
    public static void setSubsSkus(@Nullable List subsSkus) {
        if (subsSkus != null)
            BillingManager.subsSkus = subsSkus;
    }

    /**
     * Each argument is applied on its own, so passing null for one list updates only the other.
     */
    public static void setSkus(@Nullable List inAppSkus, @Nullable List subsSkus) {
        if (inAppSkus != null)
            BillingManager.inAppSkus = inAppSkus;
        if (subsSkus != null)
            BillingManager.subsSkus = subsSkus;
    }

    /**
     * Stores a fixed-size view of the array; null leaves inAppSkus as it was.
     */
    public static void setInAppSkuArray(@Nullable String[] inAppSkus) {
        if (inAppSkus != null)
            BillingManager.inAppSkus = Arrays.asList(inAppSkus);
    }

    /**
     * Stores a fixed-size view of the array; null leaves subsSkus as it was.
     */
    public static void setSubsSkuArray(@Nullable String[] subsSkus) {
        if (subsSkus != null)
            BillingManager.subsSkus = Arrays.asList(subsSkus);
    }

    /**
     * Each array is applied on its own; null for either keeps that list.
     */
    public static void setSkuArrays(@Nullable String[] inAppSkus, @Nullable String[] subsSkus) {
        if (inAppSkus != null)
            BillingManager.inAppSkus = Arrays.asList(inAppSkus);
        if (subsSkus != null)
            BillingManager.subsSkus = Arrays.asList(subsSkus);
    }

    // Copies every key of source into target as a string value.
    public static JSONObject mergeJson(JSONObject target, JSONObject source) throws JSONException {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Keys already present in target are overwritten, and target itself is changed and
            // returned, so repeated calls build up one object.
            target.put(key, source.optString(key));
        }
        return target;
    }

    public static void setAutoAcknowledge(boolean enabled) {
        autoAcknowledge = enabled;
    }

    public static void setAutoConsume(boolean enabled) {
        autoConsume = enabled;
    }

    public static BillingClient getBillingClient() {
        return billingClient;
    }

    public static BillingManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only a ready client is closed and cleared; a client that exists but is not connected stays
     * in billingClient.
     */
    public static void endConnection() {
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Looks sku up in subsSkus, not inAppSkus, and gives -1 when it is absent.
     */
    public int getPurchaseTypeIndex(String sku) {
        return indexOfSku(sku, TYPE_SUBS);
    }

    /**
     * Position of sku in inAppSkus, or -1 when it is absent.
     */
    public int getInAppSkuIndex(String sku) {
        return indexOfSku(sku, TYPE_INAPP);
    }

    /**
     * In-app wins when a SKU is in both lists, and null means neither list holds it; with
     * inAppSkus [a] and subsSkus [a, b], a gives TYPE_INAPP and b gives TYPE_SUBS.
     */
    public String getPurchaseType(String sku) {
        logDebug(StringDecoder.decodeKeyFirst((byte) 98, new byte[]{}, new byte[]{}) + sku);
        logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 98) + inAppSkus);
        logDebug(StringDecoder.decodeKeyFirst((byte) 98, new byte[]{}, new byte[]{}) + subsSkus);
        if (inAppSkus.contains(sku)) {
            return TYPE_INAPP;
        } else if (subsSkus.contains(sku)) {
            return TYPE_SUBS;
        }
        return null;
    }

    /**
     * Linear scan returning the first match, so for subsSkus [x, y, x] and sku x the result is 0;
     * a type string matching neither constant also gives -1.
     */
    private int indexOfSku(String sku, String type) {
        if (type.equals(TYPE_INAPP)) {
            int i = 0;
            for (String s : inAppSkus) {
                if (s.equals(sku))
                    return i;
                i++;
            }
        } else if (type.equals(TYPE_SUBS)) {
            int i = 0;
            for (String s : subsSkus) {
                if (s.equals(sku))
                    return i;
                i++;
            }
        }
        return -1;
    }

    /**
     * Out-of-range indexes, including the -1 from indexOfSku, return null instead of throwing.
     */
    public String getInAppSku(int index) {
        if (0 <= index && index < inAppSkus.size())
            return inAppSkus.get(index);
        return null;
    }

    /**
     * Same bounds rule as getInAppSku, applied to subsSkus.
     */
    public String getSubsSku(int index) {
        if (0 <= index && index < subsSkus.size())
            return subsSkus.get(index);
        return null;
    }

    /**
     * Null or empty lists return before any listener runs; otherwise each purchase goes to each
     * listener, and only the listener whose key matches activityKey goes on to consume,
     * acknowledge or record state.
     */
    public void onPurchasesUpdated(String activityKey, String skuType, List<Purchase> purchases) {
        if (purchases == null || purchases.isEmpty())
            return;
        for (Purchase purchase : purchases) {
            for (PurchaseListener listener : listeners) {
                // addListener sets activityKey before a listener joins the list, so the key is
                // present for equals here.
                boolean fromActivity = listener.activityKey.equals(activityKey);
                // The return value is the listener's request to consume; it is asked even when
                // fromActivity is false, but the answer is used only for the matching listener,
                // for in-app items, with autoConsume off.
                boolean consume = listener.onPurchaseUpdated(skuType, purchase, fromActivity);
                if (fromActivity) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        if (autoConsume)
                            listener.handlePurchase(purchase);
                        else if (skuType.equals(TYPE_INAPP)) {
                            // Example with autoConsume false and an in-app PURCHASED item: a
                            // listener returning true sends it to consumeForActivity; returning
                            // false, with autoAcknowledge on and no acknowledgement yet, sends it
                            // to acknowledgePurchase.
                            if (consume)
                                consumeForActivity(activityKey, purchase);
                            else if (autoAcknowledge && !purchase.isAcknowledged())
                                acknowledgePurchase(activityKey, purchase);
                        } else if (skuType.equals(TYPE_SUBS)) {
                            if (autoAcknowledge && !purchase.isAcknowledged())
                                acknowledgePurchase(activityKey, purchase);
                        }
                    } else {
                        // The load, put and save round trip rewrites the whole stored map; with no
                        // current activity the load gives an empty map and the save returns false.
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                            Map<String, String> map = BillingManager.loadInAppMap();
                            map.put(purchase.getPurchaseToken(), BillingManager.CONSUMED_STATE);
                            BillingManager.saveInAppMap(map);
                            AppLogger.logWarning(LOG_TAG, StringDecoder.decodeKeyFirst((byte) 98, new byte[]{}, new byte[]{}) + purchase.getSkus().toString());
                        }
                        // Runs for every state other than PURCHASED, PENDING included.
                        logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 98) + purchase.getSkus().toString());
                    }
                }
            }
        }
    }

    /**
     * serverUrl is rebuilt by formatting a pattern with the package name, the given URL, data and
     * b in that order, then handed to HttpUtil.getAsync together with listener.
     */
    public static void postRequest(Context context, String serverUrl, String data, String b, ResponseListener listener) throws IOException {
        serverUrl = String.format(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 98, new byte[]{}), context.getPackageName(), serverUrl, data, b);
        AppLogger.logWarning(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 98) + serverUrl);

        ArrayMap<String, String> params = new ArrayMap<String, String>();

        String method = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 98, new byte[]{});
        HttpUtil.getAsync(serverUrl, listener);
    }

    /**
     * Null or empty lists are ignored instead of clearing the stored value, so an earlier list
     * survives a save of nothing; otherwise Gson writes the list as a JSON array under key.
     */
    public static void saveSkuList(String key, List<String> value) {
        if (value != null && value.size() > 0) {
            SharedPrefsWrapper store = ConfigManager.getStore(StringDecoder.decodeKeyFirst((byte) 98, new byte[]{}, new byte[]{}));
            if (store == null) {
                return;
            }
            String listString = new Gson().toJson(value);
            store.putString(key, listString);
        }
    }

    /**
     * Gives an empty modifiable list when there is no store or no value under key; otherwise
     * whatever Gson builds from the stored text with the type from StringListTypeToken.
     */
    public static List<String> loadSkuList(String key) {
        List<String> items = new ArrayList<String>();
        SharedPrefsWrapper store = ConfigManager.getStore(StringDecoder.decodeKeyFirst((byte) 98, new byte[]{}, new byte[]{}));
        if (store == null) {
            return items;
        }

        String listString = store.getString(key, null);
        if (listString == null) {
            return items;
        }

        Type type = new StringListTypeToken().getType();
        items = new Gson().fromJson(listString, type);
        return items;
    }

    /**
     * Needs a current activity from bordDeCl and a store, and returns false without writing if
     * either is missing; an exception from putString is logged and also gives false.
     */
    public static boolean storeValue(String value) {
        Activity activity = bordDeCl.getCurrentActivity();
        if (activity == null) {
            return false;
        }
        SharedPrefsWrapper prefsWrapper = ConfigManager.getStore(StringDecoder.decodeKeyFirst((byte) 98, new byte[]{}, new byte[]{}));
        if (prefsWrapper == null) {
            return false;
        }
        boolean success = false;
        try {
            AppLogger.logInfo(LOG_TAG, StringDecoder.decodeKeyFirst((byte) 98, new byte[]{}, new byte[]{}) + value);
            success = prefsWrapper.putString(StringDecoder.decodeKeyFirst((byte) 98, new byte[]{}, new byte[]{}), value);
        } catch (Exception e) {
            AppLogger.logWarning(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 98) + "false");
        }
        return success;
    }

    /**
     * Falls back to an empty map when there is no current activity, no store or an empty stored
     * string; getAsJsonObject throws if the stored text is not a JSON object.
     */
    private static HashMap<String, String> loadMap(String key) {
        HashMap<String, String> map = new HashMap<String, String>();
        Activity activity = bordDeCl.getCurrentActivity();
        if (activity == null) {
            return map;
        }
        SharedPrefsWrapper prefsWrapper = ConfigManager.getStore(StringDecoder.decodeKeyFirst((byte) 98, new byte[]{}, new byte[]{}));
        if (prefsWrapper == null) {
            return map;
        }
        String prefResult = prefsWrapper.getString(key, "");
        AppLogger.logWarning(LOG_TAG, StringDecoder.decodeKeyFirst((byte) 98, new byte[]{}, new byte[]{}) + prefResult);
        Gson gson = new Gson();
        JsonParser parser = new JsonParser();
        if (StringUtils.isEmpty(prefResult)) {
            return map;
        }
        JsonElement object = parser.parse(prefResult).getAsJsonObject();
        Type type = HashMap.class;
        // storeMap writes Map<String, String> through Gson, so maps it saved come back with string
        // values even through the raw HashMap type.
        map = gson.fromJson(object, type);

        return map;
    }

    /**
     * Returns an empty string when there is no current activity or no store, and also when nothing
     * has been stored under the key.
     */
    public static String loadCachedValue(){
        HashMap<String, String> map = new HashMap<String, String>();
        Activity activity = bordDeCl.getCurrentActivity();
        if (activity == null) {
            return "";
        }
        SharedPrefsWrapper prefsWrapper = ConfigManager.getStore(StringDecoder.decodeKeyFirst((byte) 98, new byte[]{}, new byte[]{}));
        if (prefsWrapper == null) {
            return "";
        }
        String prefResult = prefsWrapper.getString(StringDecoder.decodeKeyFirst((byte) 98, new byte[]{}, new byte[]{}), "");
        AppLogger.logInfo(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 98, new byte[]{}) + prefResult);
        return prefResult;
    }

    /**
     * Same activity and store requirements as storeMap; false means nothing was written.
     */
    public static boolean saveInAppMap(Map<String, String> inAppMap) {
        return storeMap(BillingManager.IN_APP_STORE_KEY, inAppMap);
    }

    public static boolean saveSubsMap(Map<String, String> inAppMap) {
        return storeMap(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 98), inAppMap);
    }

    /**
     * The whole map is serialized and replaces the previous value, so callers load, change and
     * save it, as onPurchasesUpdated and initialize do.
     */
    private static boolean storeMap(String key, Map<String, String> inAppMap) {
        Activity activity = bordDeCl.getCurrentActivity();
        if (activity == null) {
            return false;
        }
        SharedPrefsWrapper prefsWrapper = ConfigManager.getStore(StringDecoder.decodeKeyFirst((byte) 98, new byte[]{}, new byte[]{}));
        if (prefsWrapper == null) {
            return false;
        }
        boolean success = false;
        try {
            String serializedMap = new Gson().toJson(inAppMap);
            AppLogger.logInfo(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 98) + serializedMap);
            success = prefsWrapper.putString(key, serializedMap);
        } catch (Exception e) {
            AppLogger.logWarning(LOG_TAG, StringDecoder.decodeKeyFirst((byte) 98, new byte[]{}, new byte[]{}) + "false");
        }
        return success;
    }

    public static HashMap<String, String> loadInAppMap() {
        return loadMap(IN_APP_STORE_KEY);
    }

    public static HashMap<String, String> loadSubsMap() {
        return loadMap(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 98));
    }

    /**
     * Returns silently when the client is null; there is no readiness check, and the outcome goes
     * to an AcknowledgeCallback built with the activity name and purchase.
     */
    final void acknowledgePurchase(final String activityName, final Purchase purchase) {
        if (billingClient == null)
            return;
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgeCallback(this, activityName, purchase));
    }

    /**
     * Returns silently when the client is null; only the purchase token goes into ConsumeParams,
     * and the outcome goes to a ConsumeCallback built with the activity name and purchase.
     */
    private void consume(final String activityName, final Purchase purchase, @Nullable String payload) {
        if (billingClient == null)
            return;
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        billingClient.consumeAsync(consumeParams, new ConsumeCallback(this, activityName, purchase));

    }

    final void consumeForActivity(String activityName, Purchase purchase) {
        consume(activityName, purchase, null);
    }

    /**
     * Starts with an in-app purchases query whose result goes to a PurchaseQueryTask holding both
     * SKU lists; if the client is not ready, a connection is started and nothing else happens.
     */
    public void querySkuDetailsLists(Activity activity, @NonNull List<String> inAppSkus, @Nullable List<String> subsSkus) {
        if (billingClient == null)
            return;
        queryInAppPurchases(activity, new PurchaseQueryTask(this, activity, inAppSkus, subsSkus));
    }

    /**
     * The varargs become a fixed-size list passed as the in-app SKUs, with no subscription list.
     */
    public void loadSkuDetails(Activity activity, @NonNull String... inAppSkus) {
        if (billingClient == null)
            return;
        querySkuDetailsLists(activity, Arrays.asList(inAppSkus), null);
    }

    /**
     * Stamps the listener with the activity's key and records it in listenersByActivity before
     * touching the list; returns this so calls can be chained.
     */
    public BillingManager addListener(Activity context, PurchaseListener listener) {
        String activityKey = getActivityKey(context);
        listener.activityKey = activityKey;
        listenersByActivity.put(getActivityKey(context), listener);

        // A new listener replaces the listener of the
        // same activity:

        for (int i = listeners.size() - 1; i >= 0; i--) {
            // Walking backwards keeps the remaining indexes valid while matching entries are
            // removed.
            PurchaseListener l = listeners.get(i);
            if (l.activityKey.equals(activityKey))
                listeners.remove(l);
        }
        listeners.add(listener);
        return this;
    }

    /**
     * Clears both the list entries and the map entry for the activity's key.
     */
    public void removeListeners(Activity activity) {
        String activityKey = getActivityKey(activity);
        for (int i = listeners.size() - 1; i >= 0; i--) {
            PurchaseListener listener = listeners.get(i);
            if (listener.activityKey.equals(activityKey)) {
                removeListener(listener);
                listenersByActivity.remove(activityKey);
            }
        }
    }

    /**
     * Removes by equality from listeners only; the by-activity map is left as it is.
     */
    public void removeListener(PurchaseListener listener) {
        listeners.remove(listener);

    }

    public void registerInAppListener(Activity activity, PurchaseListener listener) {
        registerListener(activity, TYPE_INAPP, listener);
    }

    /**
     * The third argument is sent as the single SKU whose subscription details are queried, and
     * SubscriptionUpgradeListener gets oldPurchase and the activity; a null or not-ready client
     * reports CLIENT_UNAVAILABLE to every listener, flagged true only for the calling activity's
     * listener.
     */
    public void launchUpgrade(Activity activity, final Purchase oldPurchase, final String replaceSkusProrationMode) {
        String activityName = getActivityKey(activity);
        if (billingClient == null) {
            for (PurchaseListener listener : listeners) {
                listener.onError(BillingOperation.CLIENT_UNAVAILABLE, listener.activityKey.equals(activityName));
            }
            return;
        } else if (ensureConnected(activityName)) {
            purchasesUpdatedHandler.currentActivityKey = activityName;
            builder.setListener(purchasesUpdatedHandler);
            List<String> skuList = new ArrayList<>();
            skuList.add(replaceSkusProrationMode);
            SkuDetailsParams skuDetailsParams =
                    SkuDetailsParams.newBuilder()
                            .setSkusList(skuList)
                            .setType(TYPE_SUBS)
                            .build();

            billingClient.querySkuDetailsAsync(skuDetailsParams, new SubscriptionUpgradeListener(this, oldPurchase, activity));
        } else {
            for (PurchaseListener listener : listeners) {
                listener.onError(BillingOperation.CLIENT_UNAVAILABLE, listener.activityKey.equals(activityName));
            }
        }
    }

    /**
     * Same error reporting as launchUpgrade; when connected, the handler and builder are
     * re-pointed at this activity and the details for sku are queried, with the result going to a
     * BillingFlowLauncher.
     */
    private void launchPurchaseFlow(Activity activity, String sku, String type) {
        String activityName = getActivityKey(activity);
        if (billingClient == null) {
            for (PurchaseListener listener : listeners) {
                listener.onError(BillingOperation.CLIENT_UNAVAILABLE, listener.activityKey.equals(activityName));
            }
            return;
        } else if (ensureConnected(activityName)) {
            purchasesUpdatedHandler.currentActivityKey = activityName;
            builder.setListener(purchasesUpdatedHandler);
            List<String> skuList = new ArrayList<>();
            skuList.add(sku);
            SkuDetailsParams skuDetailsParams =
                    SkuDetailsParams.newBuilder()
                            .setSkusList(skuList)
                            .setType(type)
                            .build();

            billingClient.querySkuDetailsAsync(skuDetailsParams, new BillingFlowLauncher(this, activity));
        } else {
            for (PurchaseListener listener : listeners) {
                listener.onError(BillingOperation.CLIENT_UNAVAILABLE, listener.activityKey.equals(activityName));
            }
        }
    }

    /**
     * Unlike launchSubscription, no feature check runs before the flow.
     */
    public void launchInApp(Activity activity, String sku) {
        launchPurchaseFlow(activity, sku, TYPE_INAPP);
    }

    final void queryInApp(String activityName) {
        queryPurchases(activityName, TYPE_INAPP);
    }

    /**
     * Dropped when the client is not ready, with only a connection attempt started.
     */
    public void restoreInApp(Activity activity) {
        queryInApp(getActivityKey(activity));
    }

    /**
     * Goes through queryPurchasesInternal, which stays silent when the client is not ready; the
     * return value only says whether the query was sent.
     */
    public boolean queryInAppPurchases(Activity activity, PurchasesResponseListener listener) {
        return queryPurchasesInternal(getActivityKey(activity), TYPE_INAPP, listener);
    }

    final boolean queryInAppAsync(String activityName, PurchasesResponseListener listener) {
        return queryPurchasesInternal(activityName, TYPE_INAPP, listener);
    }

    /**
     * Goes through queryPurchasesAsync, which differs from queryPurchasesInternal only by logging
     * a warning when the client is not ready; results still arrive later through listener.
     */
    public boolean queryInAppPurchasesSync(Activity activity, PurchasesResponseListener listener) {
        return queryPurchasesAsync(getActivityKey(activity), TYPE_INAPP, listener);
    }

    /**
     * Only FEATURE_NOT_SUPPORTED stops the launch; any other response code from isFeatureSupported
     * falls through to launchPurchaseFlow, which does its own connection check.
     */
    public void launchSubscription(Activity activity, String sku) {
        String activityName = getActivityKey(activity);
        if (billingClient == null) {
            for (PurchaseListener listener : listeners) {
                listener.onError(BillingOperation.CLIENT_UNAVAILABLE, listener.activityKey.equals(activityName));
            }
            return;
        }
        BillingResult billingResult = billingClient.isFeatureSupported(StringDecoder.decodeKeyFirst((byte) 98, new byte[]{}, new byte[]{}));
        if (BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED == billingResult.getResponseCode()) {
            for (PurchaseListener listener : listeners) {
                listener.onError(BillingOperation.CLIENT_UNAVAILABLE, listener.activityKey.equals(activityName));
            }

            if (debugEnabled)
                logDebug(StringDecoder.decodeKeyFirst((byte) 98, new byte[]{}, new byte[]{}) + billingResult.getResponseCode() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 98, new byte[]{}) + billingResult.getDebugMessage());
        } else {
            launchPurchaseFlow(activity, sku, TYPE_SUBS);
        }
    }

    public void restoreSubs(Activity activity) {
        queryPurchases(getActivityKey(activity), TYPE_SUBS);
    }

    /**
     * QueryPurchasesTask handles the result; when the client is not connected, the query is
     * dropped.
     */
    private void queryPurchases(String activityName, String type) {
        runWhenReady(activityName, new QueryPurchasesTask(this, activityName, type));
    }

    public boolean queryPurchasesSubs(Activity activity, PurchasesResponseListener listener) {
        return queryPurchasesAsync(getActivityKey(activity), TYPE_SUBS, listener);
    }

    /**
     * False means nothing was sent: either no client, or a client that is not ready, which also
     * gets a connection attempt here.
     */
    private boolean queryPurchasesAsync(String activityName, String type, PurchasesResponseListener listener) {
        if (billingClient == null) {
            AppLogger.logWarning(LOG_TAG, StringDecoder.decodeKeyFirst((byte) 98, new byte[]{}, new byte[]{}));
            return false;
        } else if (!billingClient.isReady()) {
            ensureConnected(activityName);
            AppLogger.logWarning(LOG_TAG, StringDecoder.decodeKeyFirst((byte) 98, new byte[]{}, new byte[]{}));
            return false;
        }

        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(type)
                        .build(), listener);

        return true;
    }

    /**
     * Same contract as queryPurchasesAsync, apart from logging only in the null-client case.
     */
    private boolean queryPurchasesInternal(String activityName, String type, PurchasesResponseListener listener) {
        if (billingClient == null) {
            AppLogger.logWarning(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 98));
            return false;
        } else if (!billingClient.isReady()) {
            ensureConnected(activityName);
            return false;
        }

        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(type)
                        .build(), listener);

        return true;
    }

    public boolean queryPurchaseHistoryInApp(Activity activity) {
        return queryPurchaseHistory(getActivityKey(activity), TYPE_INAPP);
    }

    public boolean queryPurchaseHistorySubs(Activity activity) {
        return queryPurchaseHistory(getActivityKey(activity), TYPE_SUBS);
    }

    /**
     * Uses isReady, so unlike the purchase queries it never starts a connection; the result goes
     * to a PurchaseHistoryCallback built with the activity name.
     */
    private boolean queryPurchaseHistory(String activityName, String type) {
        if (isReady()) {
            billingClient.queryPurchaseHistoryAsync(type, new PurchaseHistoryCallback(this, activityName));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same readiness rule as queryPurchaseHistory, but the caller's listener receives the history.
     */
    private boolean queryPurchaseHistoryInternal(String activityName, String type, PurchaseHistoryResponseListener listener) {
        if (isReady()) {
            billingClient.queryPurchaseHistoryAsync(type, listener);
            return true;
        } else {
            return false;
        }
    }

    public boolean queryPurchaseHistoryInAppWithListener(Activity activity, PurchaseHistoryResponseListener listener) {
        return queryPurchaseHistoryInternal(getActivityKey(activity), TYPE_INAPP, listener);
    }

    public boolean queryPurchaseHistorySubsWithListener(Activity activity, PurchaseHistoryResponseListener listener) {
        return queryPurchaseHistoryInternal(getActivityKey(activity), TYPE_SUBS, listener);
    }

    /**
     * Local class name of the activity, so two instances of the same activity class share a key
     * and replace each other's listeners.
     */
    public String getActivityKey(Activity context) {
        return context.getLocalClassName();
    }

    /**
     * Clears the builder's listener and drops this activity's listeners, so onPurchasesUpdated
     * finds no listener for it until addListener runs again.
     */
    public void onPause(Activity context) {
        if (builder != null) {
            builder.setListener(null);
        }
        removeListeners(context);
    }

    public void consumePurchase(Activity activity, Purchase purchase) {
        consume(getActivityKey(activity), purchase, null);
    }

    public void acknowledge(Activity activity, Purchase purchase) {
        acknowledgePurchase(getActivityKey(activity), purchase);
    }

    /**
     * Order matters: stored tokens are marked first, then the client is created or the builder
     * re-pointed, then purchases are queried only if already connected; on the first call the new
     * client is not ready, so isConnectedFor just starts a connection and the three queries are
     * skipped.
     */
    public BillingManager initialize(Activity activity) {
        // mark every stored in-app token with PENDING_STATE
        Map<String, String> consumedMap = loadInAppMap();
        for (String key : consumedMap.keySet()) {
            // put on an existing key only replaces a value, which is not a structural change, so
            // iterating keySet meanwhile does not throw.
            consumedMap.put(key, PENDING_STATE);
        }
        saveInAppMap(consumedMap);
        AppLogger.logWarning(LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 98));
        purchasesUpdatedHandler.currentActivityKey = getActivityKey(activity);
        if (billingClient == null) {
            // no billingClient ==> create.
            synchronized (BillingManager.INSTANCE) {
                if (billingClient == null) {
                    builder = BillingClient.newBuilder(activity);
                    billingClient = builder.setListener(purchasesUpdatedHandler)
                            .enablePendingPurchases()
                            .build();
                } else
                    builder.setListener(purchasesUpdatedHandler);
            }
        } else
            builder.setListener(purchasesUpdatedHandler);
        synchronized (BillingManager.INSTANCE) {
            if (BillingManager.INSTANCE.isConnectedFor(activity)) {
                // An in-app query and a subscription query through QueryPurchasesTask, then a
                // second in-app query whose result goes to an InitialPurchasesListener.
                BillingManager.INSTANCE.queryInApp(getActivityKey(activity));
                BillingManager.INSTANCE.queryPurchasesSubsByKey(getActivityKey(activity));
                BillingManager.INSTANCE.queryInAppAsync(getActivityKey(activity), new InitialPurchasesListener(this, activity));
            }
        }

        return BillingManager.INSTANCE;
    }

    public void queryPurchasesSubsByKey(String key) {
        queryPurchases(key, TYPE_SUBS);
    }

    public boolean querySubsPurchases(Activity activity, PurchasesResponseListener listener) {
        return queryPurchasesInternal(getActivityKey(activity), TYPE_SUBS, listener);
    }

    /**
     * Delegates to querySubsPurchases, so the query it sends uses TYPE_SUBS.
     */
    public boolean queryInAppPurchasesListener(Activity context, PurchasesResponseListener listener) {
        return querySubsPurchases(context, listener);
    }

    public void consumePurchaseWithPayload(Activity activity, Purchase purchase, @Nullable String payload) {
        consume(getActivityKey(activity), purchase, payload);
    }

    public void registerSubsListener(Activity activity, PurchaseListener listener) {
        registerListener(activity, TYPE_SUBS, listener);
    }

    /**
     * Runs a SkuQueryTask with the listener and type right away when connected, otherwise drops
     * it; the listener is not added to listeners here.
     */
    public void registerListener(Activity activity, String type, PurchaseListener listener) {
        runWhenReady(getActivityKey(activity), new SkuQueryTask(this, listener, type));
    }

    /**
     * SkuDetailsQuery carries type, sku and listener; like registerListener, the query is dropped
     * when the client is not connected.
     */
    public void getSkuDetails(Activity activity, String sku, String type, SkuDetailsResponseListener listener) {
        SkuDetailsQuery task = new SkuDetailsQuery(this, type, sku, listener);
        runWhenReady(getActivityKey(activity), task);
    }

    /**
     * A null or empty key is reported through callback.onError on the caller's thread, and nothing
     * is submitted to the executor.
     */
    public void runInBackground(String key, TokenCallback callback) {
        if (TextUtils.isEmpty(key)) {
            callback.onError(StringDecoder.decodeKeyFirst((byte) 98, new byte[]{}, new byte[]{}));
            return;
        }
        executor.submit(new AccessTokenFetcher(this, key, callback));
    }
}
