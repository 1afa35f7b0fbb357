/*
 * Wraps a single flag about legacy premium feature access as an immutable value whose equality,
 * hash and text form are taken from that flag alone.
 */
package app.configuration2;

import app.blueprint.BlueprintHelpers;

public final class Permissions {
   public final boolean hasLegacyPremiumFeatures;

   public Permissions(boolean hasLegacyPremiumFeatures) {
      this.hasLegacyPremiumFeatures = hasLegacyPremiumFeatures;
   }

   public String toString() {
      // Passes the prefix, the closing parenthesis and the flag to the shared helper that builds
      // the text form.
      return BlueprintHelpers.appendBoolean("Permissions(hasLegacyPremiumFeatures=", ")", this.hasLegacyPremiumFeatures);
   }

   public int hashCode() {
      return Boolean.hashCode(this.hasLegacyPremiumFeatures);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Permissions)) {
         return false;
      } else {
         Permissions that = (Permissions)other;
         if (this.hasLegacyPremiumFeatures != that.hasLegacyPremiumFeatures) {
            return false;
         } else {
            return true;
         }
      }
   }
}
