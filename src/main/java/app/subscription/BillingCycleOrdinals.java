/*
 * Builds a lookup from BillingInterval ordinals to switch case numbers once at class load, with
 * MONTHLY mapped to 1 and YEARLY to 2. A constant missing at run time is skipped and leaves its
 * slot at 0.
 */
package app.subscription;

import app.billing2.BillingInterval;

public abstract class BillingCycleOrdinals {
   public static final int[] $SwitchMap$app$billing$state$BillingInterval;

   static {
      int[] intervals = new int[BillingInterval.values().length];
      try {
         intervals[BillingInterval.MONTHLY.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         intervals[BillingInterval.YEARLY.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$app$billing$state$BillingInterval = intervals;
   }
}
