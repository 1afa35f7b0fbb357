/*
 * Builds a lookup from SubscriptionTier ordinals to switch case numbers once at class load, with
 * Free mapped to 1 and each later tier one higher, up to Pro at 5. Each assignment sits in its own
 * try, so a constant missing at run time is skipped and leaves its slot at 0 rather than failing
 * the whole table.
 */
package app.configuration2;

import app.plans.SubscriptionTier;

public abstract class PlanTierOrdinals {
   public static final int[] $SwitchMap$app$model$SubscriptionTier;

   static {
      int[] ordinals = new int[SubscriptionTier.values().length];
      try {
         ordinals[SubscriptionTier.Free.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[SubscriptionTier.FreePlus.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[SubscriptionTier.Basic.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[SubscriptionTier.Standard.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[SubscriptionTier.Pro.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$app$model$SubscriptionTier = ordinals;
   }
}
