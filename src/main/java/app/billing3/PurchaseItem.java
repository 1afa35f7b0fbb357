/*
 * Parcelable purchase contract; getExpiryMillis returns a boxed Long, so implementations may
 * return null there.
 */
package app.billing3;

import android.os.Parcelable;

public interface PurchaseItem extends Parcelable {
    ElmeLinOffer getKind();

    int getQuantity();

    String getProductId();

    Long getExpiryMillis();

    String getPurchaseToken();

    String getOrderId();

    String getName();
}
