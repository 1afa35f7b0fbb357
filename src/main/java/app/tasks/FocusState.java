/*
 * The three focus and content states of a field, with an entries list built once in the static
 * initialiser.
 */
package app.tasks;

import app.enums.EnumEntries;

public enum FocusState {
   Focused,
   UnfocusedEmpty,
   UnfocusedNotEmpty;

   private static final EnumEntries $ENTRIES;
   static {
      $ENTRIES = io.sentry.config.a_2.w(values());
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
