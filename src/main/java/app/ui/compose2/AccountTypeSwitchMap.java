/*
 * Holds case numbers indexed by AccountMismatch ordinal: DIFFERENT_GOOGLE_ACCOUNT gives 1,
 * DIFFERENT_LEO_ACCOUNT gives 2, and every other constant keeps 0.
 */
package app.ui.compose2;

import app.state4.AccountMismatch;

// Ordinal lookup table for switching on AccountMismatch.
public abstract class AccountTypeSwitchMap {
   public static final int[] $SwitchMap$app$state4$AccountMismatch;

   static {
      int[] map = new int[AccountMismatch.values().length];
      try {
         map[AccountMismatch.DIFFERENT_GOOGLE_ACCOUNT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[AccountMismatch.DIFFERENT_LEO_ACCOUNT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$state4$AccountMismatch = map;
   }
}
