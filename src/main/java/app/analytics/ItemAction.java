/*
 * Lists item actions, each with the fixed string reported as its analytics property value.
 */
package app.analytics;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ItemAction {
  Delete("delete"),
  DeleteAll("deleteAll"),
  Report("report"),
  MakeUpscaledVideo720p("make_upscaled_video_720p");


  /**
   * Computed once from values() when the enum loads, so getEntries returns the same object each
   * time.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  private final String propertyValue;

  ItemAction(String propertyValue) {
    this.propertyValue = propertyValue;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public final String getPropertyValue() {
    return this.propertyValue;
  }
}
