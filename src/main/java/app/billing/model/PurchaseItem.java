/*
 * Parcelable item contract exposing pricing, id, name, a PlanTier and a BillingPeriod.
 */
package app.billing.model;

import android.os.Parcelable;

import ai.leonardo.style.TimeoutPolicy;

public interface PurchaseItem extends Parcelable {
  TimeoutPolicy getPricing();

  String getId();

  String getName();

  PlanTier getOrder();

  BillingPeriod getPeriod();
}
