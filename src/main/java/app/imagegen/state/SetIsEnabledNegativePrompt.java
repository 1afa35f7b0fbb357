/*
 * An EditorAction holding a single boolean, isEnabledNegativePrompt; equals compares just that
 * flag, so any two actions with the same setting are interchangeable.
 */
package app.imagegen.state;

import app.callbacks.HashUtils;
import app.util8.EditorAction;

public final class SetIsEnabledNegativePrompt extends EditorAction {
   public final boolean isEnabledNegativePrompt;

   public SetIsEnabledNegativePrompt(boolean isEnabledNegativePrompt) {
      this.isEnabledNegativePrompt = isEnabledNegativePrompt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetIsEnabledNegativePrompt)) {
         return false;
      } else {
         SetIsEnabledNegativePrompt action = (SetIsEnabledNegativePrompt) other;
         return this.isEnabledNegativePrompt == action.isEnabledNegativePrompt;
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode maps true to 1231 and false to 1237, giving exactly two possible hashes
      // that agree with the flag-only equals.
      return Boolean.hashCode(this.isEnabledNegativePrompt);
   }

   @Override
   public final String toString() {
      return HashUtils.formatBoolean("SetIsEnabledNegativePrompt(isEnabledNegativePrompt=", ")", this.isEnabledNegativePrompt);
   }
}
