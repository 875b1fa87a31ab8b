/*
 * Acts on one purchase according to its state. A purchased one is handed to
 * PurchaseController.access$22900, and then a PurchaseCleanupTask built from this task is queued
 * on the owner's billingClient UI thread. A pending one has its order id and developer payload
 * passed to levelScQua, a note appended to the shared log buffer, and its state reported to
 * runPartitionTask. Any other state is ignored.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import com.android.billingclient.api.Purchase;

import renleRio.immediateAsseSoft.eqModifier.levelScQua;

	class PurchaseStateTask implements Runnable{
		final BillingActivity owner;
		final StringBuffer log;
		final String developerPayload;
		final Purchase purchase;

		PurchaseStateTask(BillingActivity owner, Purchase purchase,String developerPayload,StringBuffer log) {
			this.owner = owner;
			this.purchase = purchase;
			this.developerPayload = developerPayload;
			this.log = log;
		}

		public void run() {
			if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
				PurchaseController.access$22900( purchase);
				owner.billingClient.runOnUiThread(new PurchaseCleanupTask(this));
			} else if (purchase.getPurchaseState() ==  Purchase.PurchaseState.PENDING){
				levelScQua.deContextCo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -17, new byte[]{}),
						purchase.getOrderId());
				levelScQua.deContextCo( StringDecoder.decodeKeyFirst((byte) -17, new byte[]{},
						new byte[]{}), developerPayload);
				log.append(StringDecoder.decodeKeyFirst((byte) -17,
						new byte[]{}, new byte[]{}));
				PurchaseController.runPartitionTask(purchase.getPurchaseState(), StringDecoder.decodeKeyFirst((byte) -17,
						new byte[]{}, new byte[]{}));
			}
		}
	}
