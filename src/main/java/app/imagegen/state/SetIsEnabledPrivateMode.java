/*
 * An EditorAction that carries one boolean, isEnabledPrivateMode; equality, hashing and text all
 * depend on that flag and nothing else.
 */
package app.imagegen.state;

import app.callbacks.HashUtils;
import app.util8.EditorAction;

public final class SetIsEnabledPrivateMode extends EditorAction {
   public final boolean isEnabledPrivateMode;

   public SetIsEnabledPrivateMode(boolean isEnabledPrivateMode) {
      this.isEnabledPrivateMode = isEnabledPrivateMode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetIsEnabledPrivateMode)) {
         return false;
      } else {
         SetIsEnabledPrivateMode action = (SetIsEnabledPrivateMode) other;
         return this.isEnabledPrivateMode == action.isEnabledPrivateMode;
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so actions with the same flag
      // always share a hash.
      return Boolean.hashCode(this.isEnabledPrivateMode);
   }

   @Override
   public final String toString() {
      return HashUtils.formatBoolean("SetIsEnabledPrivateMode(isEnabledPrivateMode=", ")", this.isEnabledPrivateMode);
   }
}
