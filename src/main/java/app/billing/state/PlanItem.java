/*
 * Contract for a parcelable subscription plan. Note that getOrder returns the PlanTier itself, not
 * the tier's numeric rank.
 */
package app.billing.state;

import android.os.Parcelable;

import app.model.RetryPolicy;

/**
 * A subscription plan with a tier and a billing period.
 */
public interface PlanItem extends Parcelable {

    String getId();

    String getName();

    PlanTier getOrder();

    BillingPeriod getBillingPeriod();

    RetryPolicy getRetryPolicy();
}
