/*
 * Plain four-constant enum with no fields; getEntries returns an entries list cached at class
 * initialization.
 */
package app.billing.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum EntitlementState {
  NONE,
  ACTIVATED,
  REFUNDED,
  DEFERRED;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
