/*
 * Four-constant enum with no fields or behaviour beyond getEntries, which returns entries cached
 * once at class initialization.
 */
package app.billing.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum ReplacementState {
  EXISTING_NON_GOOGLE_SUBSCRIPTION,
  SUPERSEDED,
  PENDING,
  TRANSIENT_FAILURE;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
