/*
 * Holds one configuration flag as an immutable value whose equality, hash and text form all come
 * from that single boolean, so two instances built with the same flag are interchangeable in
 * comparisons or as map keys.
 */
package app.configuration2;

import app.blueprint.BlueprintHelpers;

public final class ModelBehaviours {
   public final boolean enableMatchDimensionsInOmniPrompt;

   public ModelBehaviours(boolean enableMatchDimensionsInOmniPrompt) {
      this.enableMatchDimensionsInOmniPrompt = enableMatchDimensionsInOmniPrompt;
   }

   public String toString() {
      // Passes the prefix, the closing parenthesis and the flag to the shared helper that builds
      // the text form.
      return BlueprintHelpers.appendBoolean("ModelBehaviours(enableMatchDimensionsInOmniPrompt=", ")", this.enableMatchDimensionsInOmniPrompt);
   }

   public int hashCode() {
      return Boolean.hashCode(this.enableMatchDimensionsInOmniPrompt);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ModelBehaviours)) {
         return false;
      } else {
         ModelBehaviours that = (ModelBehaviours)other;
         if (this.enableMatchDimensionsInOmniPrompt != that.enableMatchDimensionsInOmniPrompt) {
            return false;
         } else {
            return true;
         }
      }
   }
}
