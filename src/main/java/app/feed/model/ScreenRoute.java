/*
 * Three screen routes; getEntries returns one EnumEntries list created at class load from
 * values().
 */
package app.feed.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenRoute {
  Generate,
  GenerationDetails,
  Blueprints;
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
