/*
 * An EditorAction carrying one boolean, isEnabledFixedSeed; two actions are equal exactly when
 * their flags match, and hashCode and toString depend on that flag alone.
 */
package app.imagegen.state;

import app.callbacks.HashUtils;
import app.util8.EditorAction;

public final class SetIsEnabledFixedSeed extends EditorAction {
   public final boolean isEnabledFixedSeed;

   public SetIsEnabledFixedSeed(boolean isEnabledFixedSeed) {
      this.isEnabledFixedSeed = isEnabledFixedSeed;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetIsEnabledFixedSeed)) {
         return false;
      } else {
         SetIsEnabledFixedSeed action = (SetIsEnabledFixedSeed) other;
         return this.isEnabledFixedSeed == action.isEnabledFixedSeed;
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode yields 1231 for true and 1237 for false, so only two hash values are
      // possible and each matches the equality rule.
      return Boolean.hashCode(this.isEnabledFixedSeed);
   }

   @Override
   public final String toString() {
      return HashUtils.formatBoolean("SetIsEnabledFixedSeed(isEnabledFixedSeed=", ")", this.isEnabledFixedSeed);
   }
}
