/*
 * Two-constant enum without fields; getEntries returns an entries list built once at class
 * initialization.
 */
package app.billing.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum ProductType {
  ONE_TIME_PRODUCT,
  SUBSCRIPTION;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
