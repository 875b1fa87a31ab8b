/*
 * Routes billing requests from the current host into BillingManager and posts follow-up work back
 * to the host as task objects. The public entry points check for a missing host and for
 * unavailable services in one of two orders, and stop on either. Otherwise they post a task with
 * runOnUiThread. Results and failures return through the run...Task helpers, which post through
 * runOnMainThread, and every failure path shown passes -1 as the code. All state is static and
 * shared, and most entry points do nothing until checkPlayServices has set servicesAvailable.
 * Restoring purchases joins a cached record with a query result through cachedFound, queryDone and
 * ownedProducts.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.common.GooglePlayServicesUtil;

import zenvaTor.slGlobOnline.platformLockLo.bordDeCl;
import zenvaTor.slGlobOnline.platformLockLo.conceptLiMemb;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.asDesSta.common.util.StringUtils;
import renleRio.asDesSta.billing.BillingManager;
import renleRio.itRelaDeb.bindingScoPa.IdentifierProvider;
import renleRio.itRelaDeb.bindingScoPa.cache.CacheCrypto;

@SuppressLint("NamingConventionWarning")
public class PurchaseController {
    private static final String PRIMARY_TEXT = StringDecoder.decodeKeyFirst((byte) 22, new byte[]{}, new byte[]{});
    /**
     * The object every task is posted to; startBillingSetup assigns it from
     * bordDeCl.getCurrentActivity(). The run...Task helpers dereference it without a check, so it
     * must be non-null before any of them is reached.
     */
    static conceptLiMemb host;
    private static final String SECONDARY_TEXT = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22);
    private static final String TERTIARY_TEXT = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22);
    private static final String QUATERNARY_TEXT = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{});
    private static final String TAG = PurchaseController.class.getSimpleName();
    private static final boolean ENABLED = true;
    private static final boolean VERIFY_PURCHASES = true;
    /**
     * Dereferenced without a null check by the query and register methods, so it must be set
     * before they are called; release and verifyPurchase test it for null first.
     */
    static BillingManager billingManager;
    /**
     * Set by queryPurchases before it posts its task, so a second call is refused; release resets
     * it.
     */
    static boolean callInProgress = false;
    /**
     * Set when restoreCachedPurchase finds no cached record; it is one of the three conditions
     * checkRestoreState requires.
     */
    static boolean cachedFound = false;
    static boolean inAppReady;
    /**
     * Receives the products of a cached record that isActiveSubscription accepts;
     * checkRestoreState needs it empty.
     */
    static List<String> ownedProducts = new ArrayList<>();
    /**
     * release clears this list but sets skuList and purchaseHistory to null, so after release
     * those two read as null, not empty.
     */
    static List<String> pendingPurchases = new ArrayList<>();
    static List<String> purchaseHistory = new ArrayList<>();
    static boolean queryDone = false;
    static List<String> skuList = new ArrayList<>();
    static List<String> inAppSkus = new ArrayList<>();
    static List<String> subsSkus = new ArrayList<>();
    static boolean subsReady;
    /**
     * Passed to billingManager.runInBackground by verifyPurchase; it stays empty unless assigned
     * elsewhere.
     */
    static String activityKey = "";
    static CountDownLatch readyLatch;
    static boolean loaded = false;
    static BillingResult lastResult;
    /**
     * Private and set to true only by checkPlayServices; nothing here sets it back to false.
     */
    private static boolean servicesAvailable = false;
    static String pendingMessage = "";

    /**
     * Gives code outside the class a way to reach the private dispatchPurchaseHistory.
     */
    static void access$14600(PurchaseHistoryRecord historyRecord) {
        dispatchPurchaseHistory(historyRecord);
    }

    static String getTag() {
        return TAG;
    }

    public static void cleanup() {
    }

    /**
     * Reports every activity result as not handled.
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * Posts through the host's runOnMainThread, not runOnUiThread; the dispatch is the same no
     * matter where it is called from.
     */
    private static void dispatchPurchase(Purchase purchase) {
        host.runOnMainThread(new PurchaseProcessTask(purchase));
    }

    private static void dispatchPurchaseHistory(final PurchaseHistoryRecord record) {
        host.runOnMainThread(new PurchaseHistorySaveTask(record));
    }

    /**
     * Pauses the manager with the host before ending the connection. An exception from onPause is
     * only logged, so endConnection and the list clearing still run.
     */
    public static void release() {
        AppLogger.logDebug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{}));
        if (billingManager != null) {
            try {
                if (host == null) {
                    AppLogger.logDebug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{}));
                } else {
                    billingManager.onPause(host);
                }
            } catch (Exception e) {
                AppLogger.logWarning(TAG, e.getMessage());
            }
            // Runs whenever billingManager is non-null, even when onPause was skipped because host
            // is null.
            BillingManager.endConnection();
        }
        if (pendingPurchases != null) {
            pendingPurchases.clear();
        }
        if (skuList != null) {
            skuList.clear();
            skuList = null;
        }
        if (purchaseHistory != null) {
            purchaseHistory.clear();
            purchaseHistory = null;
        }
        // Clearing callInProgress lets the next queryPurchases post a new query.
        loaded = false;
        callInProgress = false;
    }

    public static void reserved() {
    }

    /**
     * Only host is checked; billingManager must already exist. A false return from
     * queryInAppPurchasesListener is only logged and reported nowhere else.
     */
    static void queryInAppPurchases() {
        if (host == null) {
            AppLogger.logDebug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22));
        } else if (!billingManager.queryInAppPurchasesListener(host, new PurchasesResponseListener() {

            @Override
            public void onQueryPurchasesResponse(@NonNull final BillingResult billingResult, @NonNull final List<Purchase> purchases) {
                // The callback may arrive off the UI thread, so the results are moved onto it
                // before billingManager sees them.
                PurchaseController.host.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // Runs before the size check, so an empty purchase list is also passed to
                        // onPurchasesUpdated.
                        PurchaseController.billingManager.onPurchasesUpdated(PurchaseController.billingManager.getActivityKey(PurchaseController.host), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -48, new byte[]{}), purchases);
                        if (purchases.size() == 0) {
                            AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -48));
                            return;
                        }
                        AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decodeKeyFirst((byte) -48, new byte[]{}, new byte[]{}) + purchases.size() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -48, new byte[]{}));
                    }
                });
            }
        })) {
            AppLogger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) 22, new byte[]{}, new byte[]{}));
        }
    }

    static void queryPurchaseHistoryIap(conceptLiMemb at) {
        // A false return from the history query is reported as failure -1 through
        // runEscapeDiskTask.
        if (!billingManager.queryPurchaseHistoryInAppWithListener(at, new PurchaseHistoryListener())) {
            runEscapeDiskTask(-1, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{}));
        }
    }

    public static void startBillingSetup() {
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22));
        // Reassigned on every call, so a later call can replace the host or set it to null.
        host = (conceptLiMemb) bordDeCl.getCurrentActivity();
        if (host == null) {
            AppLogger.logDebug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22));
        } else if (!servicesAvailable) {
            // Without a prior successful checkPlayServices, setup is reported as failure -1 and
            // BillingSetupTask never runs.
            runMechanismScheduleTask(-1, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{}));
        } else {
            host.runOnUiThread(new BillingSetupTask());
        }
    }

    public static void addProduct(String productId) {
        if (host == null) {
            AppLogger.logDebug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{}));
        } else if (!servicesAvailable) {
            runCopyTask(-1, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22));
        } else {
            AppLogger.logDebug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22));
            host.runOnUiThread(new AddProductTask(productId));
        }
    }

    /**
     * Services are checked before the host here, the reverse of most entry points. Every exception
     * inside the try is turned into a -1 report, so JSON errors reach callers that way rather than
     * as the declared exception.
     */
    public static void processPurchaseJson(String purchaseJson, String dataSignature) throws JSONException {
        if (!servicesAvailable) {
            AppLogger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{}));
        } else if (host == null) {
            AppLogger.logError(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22));
        } else {
            try {
                AppLogger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) 22, new byte[]{}, new byte[]{}) + purchaseJson);
                AppLogger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{}) + dataSignature);
                JSONObject jObj = new JSONObject(purchaseJson);
                // The product field is rewritten with its stripped value before the Purchase is
                // built, so aPurchase sees the shortened id.
                String strippedProductId = stripSuffix(jObj);
                AppLogger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{}) + strippedProductId);
                jObj.put(StringDecoder.decodeKeyFirst((byte) 22, new byte[]{}, new byte[]{}), strippedProductId);
                Purchase aPurchase = new Purchase(jObj.toString(), dataSignature);
                AppLogger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) 22, new byte[]{}, new byte[]{}) + aPurchase.getProducts().toString());
                // A Purchase with no products is reported as failure -1 rather than processed.
                if (aPurchase.getProducts().size() == 0) {
                    runProgrammingPreTask(-1, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22));
                } else {
                    host.runOnUiThread(new PurchaseProcessor(aPurchase, jObj));
                }
            } catch (Exception e) {
                // The report carries the exception message, which can be null.
                runProgrammingPreTask(-1, e.getMessage());
                AppLogger.logWarning(TAG, e.getMessage());
            }
        }
    }

    // Compares the current time with the expiry value stored in the purchase.
    static boolean isActiveSubscription(JSONObject purchase) {
        // A missing or empty expiry field means not active. Otherwise the value must parse as a
        // long; for example, now 1000 and expire 2000 give true, and now 2000 and expire 2000 give
        // false, because the test is strict.
        if (StringUtils.isNullOrEmpty(purchase.optString(StringDecoder.decodeKeyFirst((byte) 22, new byte[]{}, new byte[]{})))) {
            return false;
        }
        long now = System.currentTimeMillis();
        long expire = Long.parseLong(purchase.optString(StringDecoder.decodeKeyFirst((byte) 22, new byte[]{}, new byte[]{})));
        AppLogger.logWarning(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22) + now + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{}) + expire);
        return now < expire;
    }

    public static void resetState() {
        AppLogger.logDebug(TAG, StringDecoder.decodeKeyFirst((byte) 22, new byte[]{}, new byte[]{}));
        // Uses the same guard order as startBillingSetup: no host stops with a log, and no
        // services reports -1.
        if (host == null) {
            AppLogger.logDebug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22));
        } else if (!servicesAvailable) {
            runEscapeDiskTask(-1, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22));
        } else {
            host.runOnUiThread(new ResetStateTask());
        }
    }

    /**
     * These are declared native, so calling one before its library is loaded throws
     * UnsatisfiedLinkError.
     */
    static native void bacIlDefine();

    static native void blockStl();

    static native void copyTasImp(int num, String msg);

    static native void databaseClone(String a, String b, String c, String d, String e);

    static native void desiPersistence(int num, String msg);

    static native void escaCoveDisk(int num, String msg);

    static native void infiniteInstancePla(String a, String b, String c, String d);

    static native void mechanismForwSchedule(int num, String msg);

    static native void ovePartInvariants(int num, String msg);

    static native void proIterateOverflow();

    static native void procLibrInt(String a, String b, String c);

    static native void programmingPre(int num, String msg);

    public static void querySku(String skuid) {
        if (host == null) {
            AppLogger.logDebug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22));
        } else if (!servicesAvailable) {
            runCopyTask(-1, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22));
        } else {
            AppLogger.logDebug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22));
            // Posts the SKU id unchanged; unlike queryPurchases, overlapping calls are not
            // blocked.
            host.runOnUiThread(new SkuRecordTask2(skuid));
        }
    }

    private static String currentTimestamp() {
        try {
            // A new formatter is built on each call, so no SimpleDateFormat instance is shared
            // between threads.
            return new SimpleDateFormat(StringDecoder.decodeKeyFirst((byte) 22, new byte[]{}, new byte[]{})).format(new Date());
        } catch (IllegalArgumentException e) {
            // the pattern is a hidden string: one that is no date pattern leaves the time in milliseconds
            return String.valueOf(System.currentTimeMillis());
        }
    }

    public static void queryPurchases() {
        if (host == null) {
            AppLogger.logDebug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22));
        } else if (!servicesAvailable) {
            runErrorReportTask(-1, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22));
        } else if (callInProgress) {
            AppLogger.logDebug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22));
        } else {
            // Set before the task is posted, so a call made before the task runs is already
            // refused.
            callInProgress = true;
            AppLogger.logDebug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22));
            host.runOnUiThread(new PurchaseQueryTask());
        }
    }

    static void queryPurchasesSubs(conceptLiMemb at) {
        // When the subscription query cannot start, the cached record is used instead.
        if (!billingManager.queryPurchasesSubs(at, new PurchasesResponseHandler(at))) {
            restoreCachedPurchase(at);
        }
    }

    static void registerInApp(conceptLiMemb at) {
        // Cleared before registering, so the flag reflects only the outcome of this registration.
        inAppReady = false;
        logWithTimestamp(StringDecoder.decodeKeyFirst((byte) 22, new byte[]{}, new byte[]{}));
        billingManager.registerInAppListener(at, new SkuDetailsListener());
    }

    static void registerSubs(conceptLiMemb at) {
        // Same pattern as registerInApp, for the subscription listener.
        subsReady = false;
        logWithTimestamp(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{}));
        billingManager.registerSubsListener(at, new SkuDetailsHandler());
    }

    /**
     * Returns true once PurchaseFlowTask is posted, not when a purchase completes; false means
     * nothing was posted.
     */
    public static boolean launchPurchaseFlow(final String skuId, String productType) {
        if (!servicesAvailable) {
            AppLogger.logInfo(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22));
            return false;
        } else if (host == null) {
            AppLogger.logDebug(TAG, StringDecoder.decodeKeyFirst((byte) 22, new byte[]{}, new byte[]{}));
            return false;
        } else {
            AppLogger.logDebug(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{}));
            host.runOnUiThread(new PurchaseFlowTask(skuId));
            return true;
        }
    }

    public static boolean checkPlayServices(conceptLiMemb at) {
        // A status of 0 is ConnectionResult.SUCCESS; any other code leaves servicesAvailable as it
        // was.
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(at);
        if (status != 0) {
            AppLogger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{}));
            return false;
        }
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22));
        servicesAvailable = true;
        return true;
    }

    static void loadLibrary(String base64EncodedPublicKey, String androidId, String authToken) {
        host.runOnMainThread(new LibraryLoadTask(base64EncodedPublicKey, androidId, authToken));
    }

    static String loadCryptoAsset(Activity at) {
        // The cache path is the device identifier followed by a decoded suffix, and the file at
        // that path is decrypted.
        return CacheCrypto.decryptAsset(at, CacheCrypto.resolveCachePath(IdentifierProvider.getIdentifier(at) + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{})));
    }

    /**
     * Reads the cached record and rewrites its product field as processPurchaseJson does. An
     * active record adds its products to ownedProducts and is saved with the untouched cached
     * string. An inactive one sends its first product to verifyPurchase. No record sets
     * cachedFound and runs checkRestoreState.
     */
    static void restoreCachedPurchase(conceptLiMemb at) {
        logWithTimestamp(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{}));
        String purchase = BillingManager.loadCachedValue();
        if (!StringUtils.isNullOrEmpty(purchase)) {
            try {
                JSONObject jObj = new JSONObject(purchase);
                String strippedProductId = stripSuffix(jObj);
                jObj.put(StringDecoder.decodeKeyFirst((byte) 22, new byte[]{}, new byte[]{}), strippedProductId);
                AppLogger.logWarning(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22) + jObj.toString());
                // The Purchase is built with an empty signature because the cache supplies only
                // the JSON.
                Purchase aPurchase = new Purchase(jObj.toString(), "");
                if (isActiveSubscription(jObj)) {
                    ownedProducts.addAll(aPurchase.getProducts());
                    // Passes the original cached string, not the rewritten jObj, along with the
                    // Purchase.
                    runPurchaseSaveTask(aPurchase, purchase);
                } else {
                    AppLogger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{}) + aPurchase.getProducts().size());
                    if (aPurchase.getProducts() == null || aPurchase.getProducts().size() == 0) {
                        runEscapeDiskTask(-1, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22));
                    } else {
                        // Only the first product is verified, together with the rewritten JSON
                        // that getOriginalJson returns.
                        verifyPurchase(at, aPurchase, aPurchase.getProducts().get(0), aPurchase.getOriginalJson());
                    }
                }
            } catch (JSONException e) {
                // A malformed cached record is only logged, so neither cachedFound nor any failure
                // report is set on this path.
                AppLogger.logWarning(TAG, e.getMessage());
            }
        } else {
            cachedFound = true;
            checkRestoreState();
        }
    }

    static void verifyPurchase(conceptLiMemb at, final Purchase purchase, final String productId, final String originalJson) {
        AppLogger.logWarning(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{}));
        try {
            if (billingManager != null) {
                // The verification runs through billingManager.runInBackground under activityKey;
                // any exception thrown while scheduling it is reported as -1 with its message.
                billingManager.runInBackground(activityKey, new PurchaseVerifier(at, productId, purchase, originalJson));
            } else {
                runEscapeDiskTask(-1, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{}));
            }
        } catch (Exception e) {
            runEscapeDiskTask(-1, e.getMessage());
            AppLogger.logWarning(TAG, e.getMessage());
        }
    }

    static void checkRestoreState() {
        AppLogger.logDebug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22) + cachedFound);
        AppLogger.logDebug(TAG, StringDecoder.decodeKeyFirst((byte) 22, new byte[]{}, new byte[]{}) + queryDone);
        AppLogger.logDebug(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 22) + ownedProducts.size());
        // All three must hold. For example, cachedFound true, queryDone true and zero owned
        // products report failure -1, but a single owned product suppresses the report.
        if (cachedFound && queryDone && ownedProducts.size() == 0) {
            runEscapeDiskTask(-1, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{}));
        }
    }

    // Cuts the value at the last occurrence of the separator, if present.
    static String stripSuffix(JSONObject purchase) {
        // The value is cut before the last separator. Given A, the separator, B, the separator and
        // C, the result is A, the separator and B; a value with no separator comes back whole.
        String productId = purchase.optString(StringDecoder.decodeKeyFirst((byte) 22, new byte[]{}, new byte[]{}));
        int i = productId.lastIndexOf(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{}));
        if (i > -1) {
            return productId.substring(0, productId.lastIndexOf(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{})));
        }
        return productId;
    }

    /**
     * Each helper wraps its arguments in a task and posts it with host.runOnMainThread. The
     * helpers take the code first, but the task constructors take the text first.
     */
    static void runErrorReportTask(int type, String result) {
        host.runOnMainThread(new ErrorReportTask(result, type));
    }

    static void runPartitionTask(int type, String result) {
        host.runOnMainThread(new PartitionTask(result, type));
    }

    static void runBillingStartTask() {
        host.runOnMainThread(new BillingStartTask());
    }

    static void runPurchaseSaveTask(final Purchase purchase, final String purchaseJsonStr) {
        host.runOnMainThread(new PurchaseSaveTask(purchase, purchaseJsonStr));
    }

    static void runMechanismScheduleTask(int type, String result) {
        host.runOnMainThread(new MechanismScheduleTask(result, type));
    }

    static void runCopyTask(int type, String result) {
        host.runOnMainThread(new CopyTask(result, type));
    }

    static void runBlockStlTask() {
        host.runOnMainThread(new BlockStlTask());
    }

    static void logWithTimestamp(String message) {
        // The decoded format receives the timestamp first and the message second, using the
        // default locale.
        String logMessage = String.format(Locale.getDefault(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 22, new byte[]{}), currentTimestamp(), message);
        AppLogger.logWarning(TAG, logMessage);
    }

    static void runSkuRecordTask(SkuDetails skuDetails) {
        host.runOnMainThread(new SkuRecordTask(skuDetails));
    }

    static void runEscapeDiskTask(int type, String result) {
        host.runOnMainThread(new EscapeDiskTask(result, type));
    }

    static void runProgrammingPreTask(int type, String result) {
        host.runOnMainThread(new ProgrammingPreTask(result, type));
    }

    /**
     * Gives code outside the class a way to reach the private dispatchPurchase.
     */
    static void access$22900(Purchase purchase) {
        dispatchPurchase(purchase);
    }
}
