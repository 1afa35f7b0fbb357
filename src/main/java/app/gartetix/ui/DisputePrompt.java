/*
 * Two-value enum whose entries list is built once from values() when the class loads.
 */
package app.gartetix.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisputePrompt {
  PromptDispute(), PromptDisputeSuccess();

  public static EnumEntries getEntries() {
    return ENTRIES;
  }

  /**
   * Keeps declaration order, so PromptDispute is entry 0 and PromptDisputeSuccess is entry 1.
   */
  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
