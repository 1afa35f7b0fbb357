package app.subscription;

import kotlin.enums.EnumEntries;

/**
 * Represents a billing period.
 */
public enum BillingPeriod {
   MONTHLY,
   YEARLY;

   private static final EnumEntries $ENTRIES = io.sentry.config.a_2.w(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
