/*
 * Lists the two environments, DEV and PRODUCTION, exposed in declaration order through an entries
 * list built once at class load.
 */
package app.config;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum Environment2 {
   DEV,
   PRODUCTION;

   private static final EnumEntries $ENTRIES;

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
