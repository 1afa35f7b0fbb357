/*
 * Two billing periods, each carrying a fixed lowercase basePlanId string. getEntries returns an
 * EnumEntries list that is built once from values() when the enum class initializes.
 */
package app.billing.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum BillingPeriod {
  MONTHLY("monthly"),
  YEARLY("yearly");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  public static final FeatureItem Companion = new FeatureItem();
  private final String basePlanId;

  BillingPeriod(String basePlanId) {
    this.basePlanId = basePlanId;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public final String getBasePlanId() {
    return basePlanId;
  }
}
