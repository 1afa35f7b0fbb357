/*
 * Five plan tiers from FREE to PRO, with their entries list built once at class load.
 */
package app.configuration2;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PlanTier {
   FREE,
   FREEPLUS,
   BASIC,
   STANDARD,
   PRO;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
