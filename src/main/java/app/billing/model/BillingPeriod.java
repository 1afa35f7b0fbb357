package app.billing.model;

import app.collections.TrackedList;

import app.network3.CompatUtils;

/**
 * basePlanId is kept apart from the constant name: MONTHLY gives "monthly" and YEARLY gives
 * "yearly".
 */
public enum BillingPeriod {
  MONTHLY("monthly"),
  YEARLY("yearly");

  private static final TrackedList $ENTRIES = CompatUtils.enumEntries(values());
  public static final FeatureItem Companion = new FeatureItem();
  private final String basePlanId;

  BillingPeriod(String basePlanId) {
    this.basePlanId = basePlanId;
  }

  public static TrackedList getEntries() {
    return $ENTRIES;
  }

  public final String getBasePlanId() {
    return basePlanId;
  }
}
