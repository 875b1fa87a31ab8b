package app.core.purchases;

import app.resources.StringDecoder;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import platform.host.api.PlatformHost;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.core.billing.BillingListenerBase;
import app.core.billing.BillingStep;
import app.core.billing.BillingUtils;
import renleRio.asDesSta.common.util.AppLogger;
import app.shared.records.RecordStore;

import tracking.retention.client.RetentionTracker;

class BillingActivity extends BillingListenerBase {

   PlatformHost billingClient;

   public BillingActivity(PlatformHost host) {
      billingClient = host;
   }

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
   public void clearPurchase(Purchase purchase, @NonNull String msg, boolean finishPurchase) {
      BillingManager.log(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103) + msg);
      for (String productId : purchase.getProducts()) {
         RecordStore.saveRecord(StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}), productId);
         RecordStore.saveRecord(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}), purchase.getOrderId());
         BillingManager.recordPurchase(productId, purchase.getOrderId(), purchase.getDeveloperPayload());
         Map subMap = BillingUtils.loadSubsMap();
         subMap.remove(productId);
         BillingUtils.saveSubsMap(subMap);
      }

   }

   @Override
   public boolean checkPurchase(@NonNull String purchaseType, @NonNull Purchase purchase, boolean fromCache) {
      if (purchase == null) {
         BillingManager.log(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103));
         return true;
      } else {
         StringBuffer buff = new StringBuffer();
         buff.append(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103) + purchaseType + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}) + purchase.getProducts().toString() + StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}) + describePurchaseState(purchase.getPurchaseState()) + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}));
         BillingManager.log(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}) + buff.toString());
         return purchase.getProducts().size() <= 0 || !BillingManager.ownedSkus.contains(purchase.getProducts().get(0));
      }
   }

   @Override
   public boolean handlePurchase(@NonNull Purchase purchase, boolean purchase_history) {
      StringBuffer buff = new StringBuffer();
      if (purchase.getProducts().size() == 0) {
         BillingManager.reportError(-1, StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}));
         return true;
      } else {
         String purchaseType = BillingManager.billingUtils.getPurchaseType(purchase.getProducts().get(0));
         String json = purchase.getOriginalJson();
         String signedString = purchase.getSignature();
         String sku = purchase.getProducts().get(0);
         if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING || purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            buff.append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}));
            RetentionTracker.getInstance().onPurchase(sku);
            AppLogger.logWarning(BillingManager.getTag(), StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}) + purchaseType + StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}) + sku + StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}) + purchase.getPurchaseToken() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103) + purchase.getDeveloperPayload());
            AppLogger.logWarning(BillingManager.getTag(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}) + purchase.getOriginalJson());
            RecordStore.saveRecord(StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}), sku);
            RecordStore.saveRecord(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103), purchase.getOrderId());
            BillingManager.billingUtils.getSkuDetails(this.billingClient, purchaseType, sku, new PriceDetailsListener(this, purchase, sku, json, signedString));
            if (StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}).equals(purchaseType)) {
               try {
                  Map skusConsume = BillingUtils.loadSubsMap();
                  skusConsume.put(sku, json);
                  BillingUtils.saveSubsMap(skusConsume);
                  this.billingClient.runOnMainThread(new PurchaseRunnable(this, purchase, sku, buff));
               } catch (Exception e) {
                  BillingManager.reportError(-1, e.getMessage());
                  AppLogger.logWarning(BillingManager.getTag(), e.getMessage());
               }
            } else if (StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}).equals(purchaseType) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
               AppLogger.logWarning(BillingManager.getTag(), StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}));
               RecordStore.saveRecord(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}), sku);
               RecordStore.saveRecord(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}), purchase.getOrderId());

               try {
                  if (BillingManager.billingUtils != null) {
                     BillingManager.billingUtils.runInBackground(BillingManager.skuKey, new PurchaseConsumeListener(this, sku, purchase, json));
                  } else {
                     BillingManager.reportError(-1, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}));
                  }
               } catch (Exception e) {
                  BillingManager.reportError(-1, e.getMessage());
                  AppLogger.logWarning(BillingManager.getTag(), e.getMessage());
               }
            }
         } else {
            buff.append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}));
            BillingManager.reportError(purchase.getPurchaseState(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103));
         }

         buff.append(String.format(Locale.getDefault(), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}), purchase.getProducts().get(0)));
         BillingManager.log(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}) + buff.toString());
         return true;
      }
   }

   @Override
   public void trackPurchases(Purchase purchase, boolean isAck) {
      for (String productId : purchase.getProducts()) {
         RecordStore.saveRecord(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}), productId);
         RecordStore.saveRecord(StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}), purchase.getOrderId());
         BillingManager.log(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103));
         BillingManager.recordPurchase(productId, purchase.getOrderId(), purchase.getDeveloperPayload());
      }

   }

   @Override
   public void onSetupComplete(boolean finishPurchase) {
      BillingManager.log(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}));
      BillingManager.setupDone = true;
      this.billingClient.runOnMainThread(new OverflowTask(this));
      BillingManager.registerClient(this.billingClient);
   }

   @Override
   public void onBillingStarted() {
      BillingManager.log(StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}));
   }

   @Override
   public void handlePurchaseRecord(Purchase purchase) {
      BillingManager.log(StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}) + purchase.getOriginalJson());
      BillingManager.checkIAPResult(purchase);
   }

   @Override
   public void handleResult(@NonNull BillingStep step, BillingResult result, boolean isConsumed, String token) {
      BillingManager.log(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}) + step.name() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}) + result.getResponseCode() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103) + result.getDebugMessage() + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103) + token);
      if (BillingManager.client == null) {
         AppLogger.logInfo(BillingManager.getTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103));
      } else {
         switch(step) {
            case QUERY:
               BillingManager.reportFailure(result.getResponseCode(), result.getDebugMessage());
               break;
            case CONSUME:
               AppLogger.logInfo(BillingManager.getTag(), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103) + token);
               break;
            case PURCHASE:
               BillingManager.reportError(result.getResponseCode(), result.getDebugMessage());
               break;
            case SETUP:
               BillingManager.reportSetupFailure(result.getResponseCode(), result.getDebugMessage());
               break;
            default:
               break;
         }
      }

   }

   @Override
   public void logSkuDetails(@NonNull String purchaseType, @NonNull List<SkuDetails> skuDetailsList, boolean isInApp) {
      if (isInApp) {
         if (skuDetailsList == null) {
            BillingManager.log(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103));
         } else {
            StringBuffer buff = new StringBuffer();
            BillingManager.log(StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}) + skuDetailsList.size());
            BillingManager.log(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -103) + skuDetailsList.toString());
            buff.append(StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}) + purchaseType + StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}));

            for(int i = 0; i < skuDetailsList.size(); ++i) {
               SkuDetails details = skuDetailsList.get(i);
               buff.append(String.format(Locale.getDefault(), StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}), details.getSku(), details.getPrice()));
               if (i != skuDetailsList.size() - 1) {
                  buff.append("\n");
               }

               BillingManager.recordSku(details);
            }

            BillingManager.log(StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}) + buff.toString());
         }
      }
   }

   @Override
   public void logPurchaseHistory(@NonNull List<PurchaseHistoryRecord> purchaseHistoryRecordList) {
      if (purchaseHistoryRecordList == null) {
         BillingManager.log(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}));
      } else {
         BillingManager.log(StringDecoder.decodeKeyFirst((byte) -103, new byte[]{}, new byte[]{}) + purchaseHistoryRecordList.size());
      }
   }

   @Override
   public void logStatus(@NonNull BillingStep step, boolean finishPurchase) {
      BillingManager.log(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -103, new byte[]{}) + step.name());
   }
}
