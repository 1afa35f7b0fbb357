/*
 * Builds two lookup tables once at class load, mapping PlanPeriod ordinals and BillingInterval
 * ordinals to switch case numbers. Monthly or MONTHLY maps to 1, and Yearly or YEARLY maps to 2.
 * Each assignment has its own try, so a constant missing at run time is skipped and leaves its
 * slot at 0.
 */
package app.subscription;

import app.billing2.BillingInterval;
import app.purchases.PlanPeriod;

public abstract class BillingIntervalOrdinals {
   public static final int[] $SwitchMap$app$purchases$PlanPeriod;
   public static final int[] $SwitchMap$app$billing$state$BillingInterval;

   static {
      int[] periods = new int[PlanPeriod.values().length];
      try {
         periods[PlanPeriod.Monthly.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         periods[PlanPeriod.Yearly.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$app$purchases$PlanPeriod = periods;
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
