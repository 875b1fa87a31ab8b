/*
 * Exercises PurchaseController's purchase jobs inside a Robolectric-launched LauncherActivity,
 * with GLSurfaceView shadowed by EngineQueue so that every task the controller queues for the
 * engine is recorded and also run at once. Each test starts the game, clears the recorded tasks
 * and owned products, and usually connects billing through startBilling. It then calls one
 * controller method, drains the main looper, and checks the recorded task types, the billing
 * client's owned purchases or the stored values. Answers that may arrive from another thread are
 * polled with awaitPosted, which waits up to about five seconds (100 tries of 50 ms) before
 * asserting.
 */
package app.core.purchases;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.resources.StringDecoder;
import app.stats.tracker.EngagementTracker;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.TestStore;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import renleRio.asDesSta.billing.BillingManager;
import renleRio.asDesSta.dwizkhp.prefs.ConfigManager;
import zenvaTor.slGlobOnline.platformLockLo.LauncherActivity;
import zenvaTor.slGlobOnline.platformLockLo.bordDeCl;

/** The purchase jobs, each called as the engine calls the controller once the game has started. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineQueue.class)
public class PurchaseJobsTest {
    /** The suffix that marks a SKU for the second list (a hidden string, here its token). */
    static final String SUFFIX = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -122, new byte[]{});

    ActivityController<LauncherActivity> controller;
    LauncherActivity activity;

    @Before
    public void startGame() {
        // setup() takes the activity through create, start and resume; the 3 s idle then lets
        // start-up work delayed on the main looper finish before any test runs.
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity = controller.get();
        // the resumed game activity is the current one, whatever activity an earlier test class left behind
        bordDeCl.registerActivity(activity);
        // The recorded list is static and shared across tests, and the launch itself may have
        // queued tasks, so it is emptied here for the counts each test asserts.
        EngineQueue.posted.clear();
        // ownedProducts is also static, so purchases from an earlier test would otherwise carry
        // over.
        PurchaseController.ownedProducts.clear();
    }

    @After
    public void stopGame() {
        // Release runs before the activity is torn down; after it store() returns null, as
        // releaseDisconnectsAndLaterPurchasesAreRefused checks.
        PurchaseController.release();
        controller.pause().stop().destroy();
    }

    static void idle() {
        // Unlike idleFor, this runs only tasks already due and does not advance the looper clock.
        shadowOf(getMainLooper()).idle();
    }

    void startBilling() {
        // The services check must pass before setup, and the following idle runs whatever setup
        // posted to the main looper, so callers see a connected store.
        assertTrue(PurchaseController.checkPlayServices(activity));
        PurchaseController.startBillingSetup();
        idle();
    }

    static BillingClient store() {
        return BillingManager.getBillingClient();
    }

    static <T> T awaitPosted(Class<T> type) throws InterruptedException {
        // Stops at the first match or after 100 sleeps of 50 ms, about 5 s in total.
        for (int i = 0; i < 100 && EngineQueue.posted(type).isEmpty(); i++) {
            Thread.sleep(50);
        }
        // Exactly one task of the type must be recorded: none (timeout) or a duplicate both fail
        // here.
        assertEquals(1, EngineQueue.posted(type).size());
        return EngineQueue.posted(type).get(0);
    }

    @Test
    public void setupAfterThePlayServicesCheckConnectsLoadsTheStoredSkuListsAndTellsTheEngine() {
        // Two lists are stored under two decoded keys before setup; afterwards the first fills
        // both inAppSkus and subsSkus and the second fills skuList.
        BillingManager.saveSkuList(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -122), Arrays.asList("gems", "gold"));
        BillingManager.saveSkuList(StringDecoder.decode(new byte[]{}, (byte) -122, new byte[]{}), Arrays.asList("sword"));
        startBilling();
        assertTrue(BillingManager.isReady());
        assertEquals(Arrays.asList("gems", "gold"), PurchaseController.inAppSkus);
        assertEquals(Arrays.asList("gems", "gold"), PurchaseController.subsSkus);
        assertEquals(Arrays.asList("sword"), PurchaseController.skuList);
        assertTrue(PurchaseController.loaded);
        // Setup ends with exactly one OverflowTask for the engine, alongside loaded becoming true.
        assertEquals(1, EngineQueue.posted(OverflowTask.class).size());
    }

    @Test
    public void addProductRegistersTheIdOnceAndStoresBothLists() {
        startBilling();
        PurchaseController.addProduct("sword");
        // The duplicate call must not add a second entry, so skuList keeps one element.
        PurchaseController.addProduct("sword");
        assertEquals(Arrays.asList("sword"), PurchaseController.skuList);
        // The id is saved under two different decoded keys, and both must read back as the
        // single-element list.
        assertEquals(Arrays.asList("sword"), BillingManager.loadSkuList(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -122, new byte[]{})));
        assertEquals(Arrays.asList("sword"), BillingManager.loadSkuList(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -122)));
    }

    @Test
    public void querySkuStoresASuffixedIdWithoutItsSuffixInTheOtherList() {
        startBilling();
        PurchaseController.querySku("gems");
        // An id ending with SUFFIX goes to subsSkus with the suffix cut off, so "vip"+SUFFIX is
        // stored as "vip" while the plain "gems" goes to inAppSkus.
        PurchaseController.querySku("vip" + SUFFIX);
        assertEquals(Arrays.asList("gems"), PurchaseController.inAppSkus);
        assertEquals(Arrays.asList("vip"), PurchaseController.subsSkus);
    }

    @Test
    public void loadingProductsEndsWithTheDoneSignal() throws InterruptedException {
        startBilling();
        PurchaseController.queryPurchases();
        // The done signal is a BillingStartTask, which may be queued off the main thread, hence
        // the polling; callInProgress must be cleared once it arrives.
        awaitPosted(BillingStartTask.class);
        assertFalse(PurchaseController.callInProgress);
    }

    @Test
    public void unpaidPurchaseFlowEndsWithNoPurchaseAndTellsTheEngine() {
        startBilling();
        PurchaseController.querySku("gems");
        // Without sellOnFlow the client's flow does not sell, so the launch returns true but the
        // flow ends as a user cancel.
        assertTrue(PurchaseController.launchPurchaseFlow("gems", "inapp"));
        idle();
        List<PartitionTask> failures = EngineQueue.posted(PartitionTask.class);
        assertEquals(1, failures.size());
        // The failure reaches the engine as one PartitionTask whose slot carries the billing
        // response code.
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, failures.get(0).slot);
        assertEquals(0, TestStore.ownedCount(store()));
    }

    @Test
    public void paidPurchaseFlowIsBoughtAndRecorded() {
        startBilling();
        PurchaseController.querySku("gems");
        // Sets the client's paid flag so the next flow sells the product.
        TestStore.sellOnFlow(store());
        PurchaseController.launchPurchaseFlow("gems", "inapp");
        idle();
        assertEquals(1, TestStore.ownedCount(store()));
        // A completed purchase also adds one to the engagement event count, starting from zero in
        // a fresh test.
        assertEquals(1, ConfigManager.getInt(EngagementTracker.eventCountKey, 0));
        assertTrue(EngineQueue.posted(PartitionTask.class).isEmpty());
    }

    @Test
    public void subscriptionWithoutCredentialsIsRefusedOnce() throws InterruptedException {
        startBilling();
        PurchaseController.querySku("vip" + SUFFIX);
        PurchaseController.launchPurchaseFlow("vip", "subs");
        idle();
        // The extra 300 ms gives a refusal answered on another thread time to arrive, so a second
        // refusal would be counted too.
        Thread.sleep(300);
        List<PartitionTask> failures = EngineQueue.posted(PartitionTask.class);
        assertEquals(1, failures.size());
        // A subscription with no credentials is refused with slot -2, distinct from the -1 used
        // after release.
        assertEquals(-2, failures.get(0).slot);
        assertEquals(0, TestStore.ownedCount(store()));
    }

    @Test
    public void deliveredPurchaseIsAcknowledgedAndRecordedForTheEngine() throws Exception {
        startBilling();
        // Gives the account an existing in-app purchase; its JSON and signature are then fed in as
        // the engine would hand them over.
        Purchase purchase = TestStore.own(store(), "gems", BillingManager.TYPE_INAPP);
        PurchaseController.processPurchaseJson(purchase.getOriginalJson(), purchase.getSignature());
        idle();
        assertTrue(purchase.isAcknowledged());
        // The product id comes back to the engine as the libraryName of a LibraryLoadTask.
        assertEquals("gems", awaitPosted(LibraryLoadTask.class).libraryName);
    }

    @Test
    public void purchaseJsonWithoutAProductIsRefused() throws Exception {
        startBilling();
        // An empty JSON object has no product, so the refusal arrives as a ProgrammingPreTask with
        // code -1.
        PurchaseController.processPurchaseJson("{}", "");
        assertEquals(-1, awaitPosted(ProgrammingPreTask.class).code);
    }

    @Test
    public void restoreHandsTheEngineTheOwnedHistory() throws InterruptedException {
        startBilling();
        PurchaseController.addProduct("sword");
        TestStore.own(store(), "sword", BillingManager.TYPE_INAPP);
        // resetState runs the restore; an owned, registered product comes back as a
        // PurchaseHistorySaveTask and no EscapeDiskTask is posted.
        PurchaseController.resetState();
        idle();
        assertEquals("sword", awaitPosted(PurchaseHistorySaveTask.class).record.getProducts().get(0));
        assertTrue(EngineQueue.posted(EscapeDiskTask.class).isEmpty());
    }

    @Test
    public void restoreWithNothingToRestoreTellsTheEngine() throws InterruptedException {
        startBilling();
        PurchaseController.resetState();
        idle();
        // With nothing owned or cached, the restore ends with an EscapeDiskTask whose slot is -1.
        assertEquals(-1, awaitPosted(EscapeDiskTask.class).slot);
    }

    @Test
    public void ownedSubscriptionIsHandedToTheEngineAtStartUp() throws InterruptedException {
        assertTrue(PurchaseController.checkPlayServices(activity));
        PurchaseController.startBillingSetup();
        // The purchase is added after setup has created the client but before idle, so it already
        // exists when the queued connection work runs and the start-up query finds it.
        TestStore.own(store(), "vip", BillingManager.TYPE_SUBS);
        idle();
        assertEquals("vip", awaitPosted(PurchaseProcessTask.class).purchase.getProducts().get(0));
    }

    @Test
    public void setupOnAConnectedStoreHandsOnOwnedPurchasesAndClearsCompletedPendingTokens() throws InterruptedException {
        startBilling();
        Purchase purchase = TestStore.own(store(), "gems", BillingManager.TYPE_INAPP);
        HashMap<String, String> pending = new HashMap<>();
        // The pending map marks this purchase's token as consumed; a second setup on the connected
        // store must drop that entry and hand the purchase on.
        pending.put(purchase.getPurchaseToken(), BillingManager.CONSUMED_STATE);
        BillingManager.saveInAppMap(pending);
        PurchaseController.startBillingSetup();
        idle();
        assertEquals("gems", awaitPosted(PurchaseProcessTask.class).purchase.getProducts().get(0));
        assertTrue(BillingManager.loadInAppMap().isEmpty());
    }

    @Test
    public void restoreDeliversACachedSubscriptionOnlyWhileItIsActive() throws Exception {
        // The expiry field name is read through StringDecoder, the same way the controller reads
        // it.
        String expiryKey = StringDecoder.decodeKeyFirst((byte) 22, new byte[]{}, new byte[]{});
        startBilling();
        // Cached expiry is 60 000 ms after now, so the cached subscription still counts as active
        // and is delivered as a PurchaseSaveTask.
        BillingManager.storeValue(new JSONObject().put("productId", "vip").put(expiryKey, String.valueOf(System.currentTimeMillis() + 60000)).toString());
        PurchaseController.resetState();
        idle();
        assertEquals("vip", awaitPosted(PurchaseSaveTask.class).purchase.getProducts().get(0));
        // Cleared so that awaitPosted and the final emptiness check see only the second restore.
        EngineQueue.posted.clear();
        // The same record with its expiry 60 000 ms before now is treated as expired, so the
        // restore reports nothing to restore.
        BillingManager.storeValue(new JSONObject().put("productId", "vip").put(expiryKey, String.valueOf(System.currentTimeMillis() - 60000)).toString());
        PurchaseController.resetState();
        idle();
        assertEquals(-1, awaitPosted(EscapeDiskTask.class).slot);
        assertTrue(EngineQueue.posted(PurchaseSaveTask.class).isEmpty());
    }

    @Test
    public void releaseDisconnectsAndLaterPurchasesAreRefused() {
        startBilling();
        PurchaseController.querySku("gems");
        PurchaseController.release();
        assertNull(store());
        assertFalse(PurchaseController.loaded);
        // No idle is needed: after release the refusal is posted during the call itself, with slot
        // -1.
        PurchaseController.launchPurchaseFlow("gems", "inapp");
        assertEquals(-1, EngineQueue.posted(PartitionTask.class).get(0).slot);
    }

    @Test
    public void noOpHooksAnswerAsWritten() {
        PurchaseController.cleanup();
        PurchaseController.reserved();
        // These hooks run without billing set up; onActivityResult answers false and none of them
        // posts a task.
        assertFalse(PurchaseController.onActivityResult(1, 2, null));
        assertTrue(EngineQueue.posted.isEmpty());
    }

    @Test
    public void exitDialogAsksAndItsCancelButtonStays() {
        ExitDialog.getInstance().showDialog(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button only dismisses the dialog; the activity must not start finishing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
