/*
 * Five plan tiers from FREE to PRO, with their entries list built once at class load.
 */
package app.configuration2;

import kotlin.enums.EnumEntries;

public enum PlanTier {
   FREE,
   FREEPLUS,
   BASIC,
   STANDARD,
   PRO;

   private static final EnumEntries $ENTRIES = io.sentry.config.a_2.w(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
