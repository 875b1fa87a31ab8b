/*
 * Callback for a token request made for one purchase. On success it stores the returned token in
 * PurchaseController.pendingMessage and posts it, with the key and the purchase token, through
 * BillingManager.postRequest. The outcome goes to a PurchaseCallback built from this listener. On
 * error, or when posting throws IOException, it reports failure to
 * PurchaseController.runPartitionTask with code -1 and the message.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import com.android.billingclient.api.Purchase;

import java.io.IOException;

import renleRio.asDesSta.billing.BillingManager;
import renleRio.asDesSta.billing.TokenCallback;
import renleRio.asDesSta.common.util.AppLogger;

class PurchaseConsumeListener implements TokenCallback{
        final BillingActivity owner;
        final String key;
        final Purchase purchase;
        final String sku;
        PurchaseConsumeListener(BillingActivity owner, String key, Purchase purchase,String sku){
            this.owner = owner;
            this.key = key;
            this.purchase = purchase;
            this.sku = sku;
        }

        @Override
        public void onError(String message) {
            AppLogger.logDebug(PurchaseController.getTag() , StringDecoder.decodeKeyFirst((byte) -17, new byte[]{}, new byte[]{}) + message);
            // -1 marks failure, and the IOException path in onSuccess reports the same code.
            PurchaseController.runPartitionTask(-1,message);
        }

        @Override
        public void onSuccess(String jwtToken) {
            PurchaseController.pendingMessage = jwtToken;
            // The token itself is kept out of the log
            AppLogger.logWarning(PurchaseController.getTag() , StringDecoder.decodeKeyFirst((byte) -17, new byte[]{}, new byte[]{}));
            try {
                BillingManager.postRequest(owner.billingClient, key, purchase.getPurchaseToken(),PurchaseController.pendingMessage,
                        new PurchaseCallback(this));

            } catch (IOException e) {
                 AppLogger.logWarning(PurchaseController.getTag() ,  e.getMessage());
                 PurchaseController.runPartitionTask( -1, e.getMessage());
            }
        }
    }
