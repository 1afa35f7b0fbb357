package app.billing.model;

import app.collections.TrackedList;

import app.network3.CompatUtils;

public enum EntitlementState {
  NONE,
  ACTIVATED,
  REFUNDED,
  DEFERRED;

  /**
   * Built once from values(), in the order the constants are declared.
   */
  private static final TrackedList $ENTRIES = CompatUtils.enumEntries(values());

  public static TrackedList getEntries() {
    return $ENTRIES;
  }
}
