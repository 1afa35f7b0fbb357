/*
 * Enumerates the init image modes, each paired with the fixed string that getType reports.
 */
package app.analytics;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum InitImageMode {
  NoImage("none"),
  InitWithUploaded("init_image"),
  InitWithGenerated("init_generation"),
  PhotoReal("photoreal");


  /**
   * Built once from values() at class load; getEntries hands out this one object.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  private final String type;

  InitImageMode(String type) {
    this.type = type;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public final String getType() {
    return this.type;
  }
}
