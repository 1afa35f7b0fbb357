/*
 * Lists the network categories WIFI, MOBILE and OTHER; getEntries gives them in declaration order
 * from a list built once.
 */
package app.config;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum NetworkType {
   WIFI,
   MOBILE,
   OTHER;

   private static final EnumEntries $ENTRIES;

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
