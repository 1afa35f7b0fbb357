/*
 * Parcelable contract for a plan: product details, ID, name, PlanTier and BillingPeriod.
 */
package app.billing3;

import android.os.Parcelable;

import app.generation.model.VideoModel;

public interface PlanItem extends Parcelable {
    VideoModel getProductDetails();

    String getProductId();

    String getName();

    PlanTier getOrder();

    BillingPeriod getBillingPeriod();
}
