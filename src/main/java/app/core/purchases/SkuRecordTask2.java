/*
 * Records one sku in one of PurchaseController's cached lists and saves the list it changed
 * through BillingManager.saveSkuList. If the billing manager is null or not yet loaded, it reports
 * failure to runCopyTask with -1 instead.
 */
package app.core.purchases;

import app.resources.StringDecoder;

import renleRio.asDesSta.billing.BillingManager;
import renleRio.asDesSta.common.util.AppLogger;

class SkuRecordTask2 implements Runnable {
		final String sku;

		SkuRecordTask2(String sku) {
			this.sku = sku;
		}

		public void run() {
			if (PurchaseController.billingManager != null && PurchaseController.loaded) {
				AppLogger.logDebug(PurchaseController.getTag(), StringDecoder.decodeKeyFirst((byte) -122,
						new byte[]{}, new byte[]{}) + sku);
				// Skus carrying the suffix are stored without it in their own list
				if (sku.endsWith(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -122,
						new byte[]{}))) {
					String tempSkuStr = sku;
					// The suffix is cut off by its length, so for a 12-character sku ending in a
					// 4-character suffix the first 8 characters are kept.
					tempSkuStr = tempSkuStr.substring(0, sku.length() - (StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -122,
							new byte[]{})).length());
					// The contains check keeps each list free of duplicates and skips the save
					// when nothing changed.
					if (!PurchaseController.subsSkus.contains(tempSkuStr)) {
						PurchaseController.subsSkus.add(tempSkuStr);
						BillingManager.saveSkuList(StringDecoder.decodeKeyLast(new byte[]{},
								new byte[]{}, (byte) -122), PurchaseController.subsSkus);
					}
				} else {
					if (!PurchaseController.inAppSkus.contains(sku)) {
						PurchaseController.inAppSkus.add(sku);
						BillingManager.saveSkuList(StringDecoder.decodeKeyLast(new byte[]{},
								new byte[]{}, (byte) -122), PurchaseController.inAppSkus);
					}
				}
			} else {
				PurchaseController.runCopyTask( -1, StringDecoder.decodeKeyFirst((byte) -122, new byte[]{},
						new byte[]{}));
			}
		}
	}
