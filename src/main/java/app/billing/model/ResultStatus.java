package app.billing.model;

import app.collections.TrackedList;

import app.network3.CompatUtils;

/**
 * Each raw value equals its constant's name, but renaming a constant does not change its raw
 * value.
 */
public enum ResultStatus {
  SUCCESS("SUCCESS"),
  PENDING("PENDING"),
  FAILED("FAILED");

  private static final TrackedList $ENTRIES = CompatUtils.enumEntries(values());
  public static final PurchaseStateMapper Companion = new PurchaseStateMapper();
  private final String rawValue;

  ResultStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public static TrackedList getEntries() {
    return $ENTRIES;
  }

  public final String getRawValue() {
    return rawValue;
  }
}
