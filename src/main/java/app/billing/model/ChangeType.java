/*
 * Three constants whose type string equals each constant's own name, so getType() and name() give
 * the same text. getEntries returns entries cached at class initialization.
 */
package app.billing.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum ChangeType {
  UPGRADE("UPGRADE"),
  DOWNGRADE("DOWNGRADE"),
  SAME("SAME");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  public static final LoadingState Companion = new LoadingState();
  private final String type;

  ChangeType(String type) {
    this.type = type;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public final String getType() {
    return type;
  }
}
