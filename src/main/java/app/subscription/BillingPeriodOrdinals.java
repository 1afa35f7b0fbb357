/*
 * Builds two lookup tables once at class load, mapping BillingInterval ordinals and BillingPeriod
 * ordinals to switch case numbers. In each table MONTHLY maps to 1 and YEARLY to 2. Each
 * assignment has its own try, so a constant absent at run time is skipped and leaves its slot at
 * 0.
 */
package app.subscription;

import app.billing2.BillingInterval;

public abstract class BillingPeriodOrdinals {
   public static final int[] $SwitchMap$app$billing$state$BillingInterval;
   public static final int[] $SwitchMap$app$subscription$BillingPeriod;

   static {
      int[] intervals = new int[BillingInterval.values().length];
      try {
         intervals[BillingInterval.MONTHLY.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         intervals[BillingInterval.YEARLY.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$app$billing$state$BillingInterval = intervals;
      int[] periods = new int[BillingPeriod.values().length];
      try {
         periods[BillingPeriod.MONTHLY.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         periods[BillingPeriod.YEARLY.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$app$subscription$BillingPeriod = periods;
   }
}
