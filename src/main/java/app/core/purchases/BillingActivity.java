/*
 * Receives billing callbacks and turns each one into updates of PurchaseController's static state
 * and scheduled tasks. The host passed to the constructor is kept and used to post work onto the
 * main thread and to request SKU price details. The two-argument handlePurchase is the main path:
 * for pending or purchased items it records engagement and asks for price details, then either
 * stores the purchase JSON in the saved subscription map and posts a state task, or starts a
 * background consume for a purchased item of the other type. The consume and acknowledge callbacks
 * then call loadLibrary for each product, and consumption also removes that product from the saved
 * map. Finished setup marks the controller loaded and starts the in-app purchase query.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import zenvaTor.slGlobOnline.platformLockLo.conceptLiMemb;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.stats.tracker.EngagementTracker;
import renleRio.asDesSta.billing.BillingManager;
import renleRio.asDesSta.billing.BillingOperation;
import renleRio.asDesSta.billing.PurchaseListener;
import renleRio.asDesSta.common.util.AppLogger;
import renleRio.immediateAsseSoft.eqModifier.levelScQua;

/**
 * Package-private listener that overrides the PurchaseListener callbacks and delegates almost all
 * work to static members of PurchaseController.
 */
class BillingActivity extends PurchaseListener {

   /**
    * Set once by the constructor. handlePurchase and onSetupFinished call methods on it, so a null
    * host fails only when those callbacks run.
    */
   conceptLiMemb billingClient;

   public BillingActivity(conceptLiMemb host) {
      billingClient = host;
   }

   /**
    * Each of the three known purchase states gets its own decoded label. Any other integer falls
    * through the switch to the label after it.
    */
   private String describePurchaseState(int purchaseState) {
      switch (purchaseState) {
         case Purchase.PurchaseState.PURCHASED:
            return StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103);
         case Purchase.PurchaseState.PENDING:
            return StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103);
         case Purchase.PurchaseState.UNSPECIFIED_STATE:
            return StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103);
      }
      return StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{});
   }

   @Override
   public void onPurchaseConsumed(Purchase purchase, @NonNull String msg, boolean finishPurchase) {
      PurchaseController.logWithTimestamp(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103) + msg);
      // Each product id, with the order id, is passed to levelScQua and then to loadLibrary. A
      // purchase with no products does nothing beyond the log line.
      for (String productId : purchase.getProducts()) {
         levelScQua.deContextCo(StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}), productId);
         levelScQua.deContextCo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}), purchase.getOrderId());
         PurchaseController.loadLibrary(productId, purchase.getOrderId(), purchase.getDeveloperPayload());
         // The map is loaded, edited and saved again on every pass, so each removal is stored
         // before the next product. Removing an id that is not in the map still rewrites the map
         // unchanged.
         Map subMap = BillingManager.loadSubsMap();
         subMap.remove(productId);
         BillingManager.saveSubsMap(subMap);
      }

   }

   @Override
   public boolean onPurchaseUpdated(@NonNull String purchaseType, @NonNull Purchase purchase, boolean fromCache) {
      // A null purchase is logged and reported as true.
      if (purchase == null) {
         PurchaseController.logWithTimestamp(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103));
         return true;
      } else {
         StringBuffer buff = new StringBuffer();
         buff.append(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103) + purchaseType + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}) + purchase.getProducts().toString() + StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}) + describePurchaseState(purchase.getPurchaseState()) + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}));
         PurchaseController.logWithTimestamp(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}) + buff.toString());
         // Only the first product is checked. It returns true when there are no products or the
         // first id is not in ownedProducts, so products ["a"] with "a" already owned gives false.
         return purchase.getProducts().size() <= 0 || !PurchaseController.ownedProducts.contains(purchase.getProducts().get(0));
      }
   }

   @Override
   public boolean handlePurchase(@NonNull Purchase purchase, boolean purchase_history) {
      StringBuffer buff = new StringBuffer();
      // A purchase without products is reported through runPartitionTask with -1 and returns
      // before any summary is built.
      if (purchase.getProducts().size() == 0) {
         PurchaseController.runPartitionTask(-1, StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}));
         return true;
      } else {
         // The type, sku, JSON and signature all come from this purchase, and the type and sku are
         // taken from its first product only.
         String purchaseType = PurchaseController.billingManager.getPurchaseType(purchase.getProducts().get(0));
         String json = purchase.getOriginalJson();
         String signedString = purchase.getSignature();
         String sku = purchase.getProducts().get(0);
         // Only PENDING and PURCHASED are processed. Any other state is reported with its raw
         // state code in the else branch.
         if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING || purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            buff.append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}));
            EngagementTracker.getInstance().recordEvent(sku);
            AppLogger.logWarning(PurchaseController.getTag(), StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}) + purchaseType + StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}) + sku + StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}) + purchase.getPurchaseToken() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103) + purchase.getDeveloperPayload());
            AppLogger.logWarning(PurchaseController.getTag(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}) + purchase.getOriginalJson());
            levelScQua.deContextCo(StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}), sku);
            levelScQua.deContextCo(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103), purchase.getOrderId());
            // Price details are requested for both pending and purchased items, before either type
            // branch below. The listener gets the purchase, sku, JSON and signature.
            PurchaseController.billingManager.getSkuDetails(this.billingClient, purchaseType, sku, new PriceDetailsListener(this, purchase, sku, json, signedString));
            // A pending purchase can also take this branch. The JSON is stored under the sku,
            // replacing any earlier entry, and PurchaseStateTask is then posted with the shared
            // buffer.
            if (StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}).equals(purchaseType)) {
               try {
                  Map skusConsume = BillingManager.loadSubsMap();
                  skusConsume.put(sku, json);
                  BillingManager.saveSubsMap(skusConsume);
                  this.billingClient.runOnMainThread(new PurchaseStateTask(this, purchase, sku, buff));
               } catch (Exception e) {
                  PurchaseController.runPartitionTask(-1, e.getMessage());
                  AppLogger.logWarning(PurchaseController.getTag(), e.getMessage());
               }
            } else if (StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}).equals(purchaseType) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
               // This type is handled only once it is PURCHASED. A pending item of this type gets
               // the price request but no consume.
               AppLogger.logWarning(PurchaseController.getTag(), StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}));
               levelScQua.deContextCo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}), sku);
               levelScQua.deContextCo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}), purchase.getOrderId());

               try {
                  if (PurchaseController.billingManager != null) {
                     // The consume is handed to billingManager.runInBackground, keyed by
                     // activityKey. PurchaseConsumeListener receives the sku, purchase and JSON.
                     PurchaseController.billingManager.runInBackground(PurchaseController.activityKey, new PurchaseConsumeListener(this, sku, purchase, json));
                  } else {
                     PurchaseController.runPartitionTask(-1, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}));
                  }
               } catch (Exception e) {
                  PurchaseController.runPartitionTask(-1, e.getMessage());
                  AppLogger.logWarning(PurchaseController.getTag(), e.getMessage());
               }
            }
         } else {
            buff.append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}));
            PurchaseController.runPartitionTask(purchase.getPurchaseState(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103));
         }

         // The summary is formatted with the first product id and logged. Every path after the
         // empty-products check returns true.
         buff.append(String.format(Locale.getDefault(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}), purchase.getProducts().get(0)));
         PurchaseController.logWithTimestamp(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}) + buff.toString());
         return true;
      }
   }

   @Override
   public void onPurchaseAcknowledged(Purchase purchase, boolean isAck) {
      // Does the same per-product recording and loadLibrary call as consumption, but leaves the
      // saved subscription map alone.
      for (String productId : purchase.getProducts()) {
         levelScQua.deContextCo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}), productId);
         levelScQua.deContextCo(StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}), purchase.getOrderId());
         PurchaseController.logWithTimestamp(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103));
         PurchaseController.loadLibrary(productId, purchase.getOrderId(), purchase.getDeveloperPayload());
      }

   }

   @Override
   public void onSetupFinished(boolean finishPurchase) {
      PurchaseController.logWithTimestamp(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}));
      // The loaded flag is set before the main-thread task is posted and before the in-app query
      // starts.
      PurchaseController.loaded = true;
      this.billingClient.runOnMainThread(new OverflowTask(this));
      PurchaseController.queryInAppPurchases();
   }

   @Override
   public void onServiceDisconnected() {
      // A disconnect is only logged. No reconnect is attempted here.
      PurchaseController.logWithTimestamp(StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}));
   }

   @Override
   public void handlePurchase(Purchase purchase) {
      // This one-argument overload only logs the raw JSON and passes the purchase to
      // PurchaseController. It is separate from the two-argument handlePurchase above.
      PurchaseController.logWithTimestamp(StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}) + purchase.getOriginalJson());
      PurchaseController.access$22900(purchase);
   }

   @Override
   public void onBillingError(@NonNull BillingOperation step, BillingResult result, boolean isConsumed, String token) {
      PurchaseController.logWithTimestamp(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}) + step.name() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}) + result.getResponseCode() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103) + result.getDebugMessage() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103) + token);
      // With no billingManager the error is only logged. Otherwise it is routed by operation: SKU
      // query errors go to runErrorReportTask, consume errors log the token, purchase errors go to
      // runPartitionTask, setup errors go to runMechanismScheduleTask, and any other step is
      // ignored.
      if (PurchaseController.billingManager == null) {
         AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103));
      } else {
         switch(step) {
            case QUERY_SKU_DETAILS:
               PurchaseController.runErrorReportTask(result.getResponseCode(), result.getDebugMessage());
               break;
            case CONSUME:
               AppLogger.logInfo(PurchaseController.getTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103) + token);
               break;
            case PURCHASE:
               PurchaseController.runPartitionTask(result.getResponseCode(), result.getDebugMessage());
               break;
            case SETUP:
               PurchaseController.runMechanismScheduleTask(result.getResponseCode(), result.getDebugMessage());
               break;
            default:
               break;
         }
      }

   }

   @Override
   public void onSkuDetailsLoaded(@NonNull String purchaseType, @NonNull List<SkuDetails> skuDetailsList, boolean isInApp) {
      // Lists reported with isInApp false are ignored completely.
      if (isInApp) {
         if (skuDetailsList == null) {
            PurchaseController.logWithTimestamp(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103));
         } else {
            StringBuffer buff = new StringBuffer();
            PurchaseController.logWithTimestamp(StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}) + skuDetailsList.size());
            PurchaseController.logWithTimestamp(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103) + skuDetailsList.toString());
            buff.append(StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}) + purchaseType + StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}));

            // Each entry is formatted with its sku and price, with a newline between entries but
            // not after the last, so three details add two newlines. Each entry is also passed to
            // runSkuRecordTask.
            for(int i = 0; i < skuDetailsList.size(); ++i) {
               SkuDetails details = skuDetailsList.get(i);
               buff.append(String.format(Locale.getDefault(), StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}), details.getSku(), details.getPrice()));
               if (i != skuDetailsList.size() - 1) {
                  buff.append("\n");
               }

               PurchaseController.runSkuRecordTask(details);
            }

            PurchaseController.logWithTimestamp(StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}) + buff.toString());
         }
      }
   }

   @Override
   public void onPurchaseHistoryLoaded(@NonNull List<PurchaseHistoryRecord> purchaseHistoryRecordList) {
      // Purchase history is only logged by its count. No record is processed.
      if (purchaseHistoryRecordList == null) {
         PurchaseController.logWithTimestamp(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}));
      } else {
         PurchaseController.logWithTimestamp(StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}) + purchaseHistoryRecordList.size());
      }
   }

   @Override
   public void onError(@NonNull BillingOperation step, boolean finishPurchase) {
      // Logs only the operation name. The error is not routed anywhere, unlike onBillingError.
      PurchaseController.logWithTimestamp(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}) + step.name());
   }
}
