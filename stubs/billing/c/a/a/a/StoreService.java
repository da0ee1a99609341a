/*
 * Only isBillingSupported returns a plain code; every other call answers with a Bundle.
 */
package c.a.a.a;

import android.os.Bundle;

/**
 * Part of the Play Billing stand-in (see {@link x}): the store's billing service as the client calls
 * it. A test's store binder implements it. Answers carry RESPONSE_CODE (0 = OK) and DEBUG_MESSAGE.
 */
public interface StoreService {
    /** 0 when the store serves this billing API version for the item type. */
    int isBillingSupported(int apiVersion, String type);

    /** The details of the ITEM_ID_LIST skus, as JSON strings in DETAILS_LIST. */
    Bundle getSkuDetails(String type, Bundle skus);

    /** The user's purchases, as JSON strings in INAPP_PURCHASE_DATA_LIST. */
    Bundle getPurchases(String type);

    /** The purchase screen for a sku, as a PendingIntent in BUY_INTENT. */
    Bundle getBuyIntent(int apiVersion, String sku, String type, Bundle extraParams);

    Bundle acknowledgePurchase(String purchaseToken, String developerPayload);
}
