/*
 * Lists the build types DEBUG, BETA and RELEASE; getEntries returns them in declaration order from
 * a list built once.
 */
package app.config;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum BuildType {
   DEBUG,
   BETA,
   RELEASE;

   private static final EnumEntries $ENTRIES;

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
