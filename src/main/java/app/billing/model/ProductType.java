package app.billing.model;

import app.collections.TrackedList;

import app.network3.CompatUtils;

public enum ProductType {
  ONE_TIME_PRODUCT,
  SUBSCRIPTION;

  /**
   * Built once from values(), so entries keep declaration order.
   */
  private static final TrackedList $ENTRIES = CompatUtils.enumEntries(values());

  public static TrackedList getEntries() {
    return $ENTRIES;
  }
}
