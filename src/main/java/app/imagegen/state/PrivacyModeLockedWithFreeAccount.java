/*
 * A CloseableUtils case with no fields of its own, shared through instance, which is built with
 * 16.
 */
package app.imagegen.state;

import app.errors.CloseableUtils;

public final class PrivacyModeLockedWithFreeAccount extends CloseableUtils {
   public static final PrivacyModeLockedWithFreeAccount instance = new PrivacyModeLockedWithFreeAccount(16);

   public PrivacyModeLockedWithFreeAccount(int i) {
      super(i);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Equality is by type alone, so every PrivacyModeLockedWithFreeAccount matches instance and
      // hashes to the same fixed value.
      if (this == other) {
         result = true;
      } else if (other instanceof PrivacyModeLockedWithFreeAccount) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -1271825665;
   }

   @Override
   public final String toString() {
      return "PrivacyModeLockedWithFreeAccount";
   }
}
