/*
 * Three result constants whose rawValue equals each constant's name, so getRawValue() and name()
 * return the same text. getEntries hands back an entries list cached at class initialization.
 */
package app.billing.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum ResultStatus {
  SUCCESS("SUCCESS"),
  PENDING("PENDING"),
  FAILED("FAILED");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  public static final PurchaseStateMapper Companion = new PurchaseStateMapper();
  private final String rawValue;

  ResultStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public final String getRawValue() {
    return rawValue;
  }
}
