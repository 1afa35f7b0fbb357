/*
 * The three focus and content states of a field, with an entries list built once in the static
 * initialiser.
 */
package app.tasks;

import kotlin.enums.EnumEntries;

public enum FocusState {
   Focused,
   UnfocusedEmpty,
   UnfocusedNotEmpty;

   private static final EnumEntries $ENTRIES;
   static {
      $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
