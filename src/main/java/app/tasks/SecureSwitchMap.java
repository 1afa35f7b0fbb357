/*
 * Maps SecurePolicy ordinals to case numbers 1 to 3, in the order SecureOff, SecureOn, Inherit,
 * for use in switch statements. A constant missing at run time is caught and its slot left at 0.
 */
package app.tasks;

import app.window.SecurePolicy;

public abstract class SecureSwitchMap {
   public static final int[] $SwitchMap$app$window$SecurePolicy;

   static {
      int[] policies = new int[SecurePolicy.values().length];
      try {
         policies[SecurePolicy.SecureOff.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         policies[SecurePolicy.SecureOn.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         policies[SecurePolicy.Inherit.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$window$SecurePolicy = policies;
   }
}
