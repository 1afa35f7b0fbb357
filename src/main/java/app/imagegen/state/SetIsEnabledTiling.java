/*
 * An EditorAction holding one boolean, isEnabledTiling; two actions are equal when their flags are
 * equal.
 */
package app.imagegen.state;

import app.callbacks.HashUtils;
import app.util8.EditorAction;

public final class SetIsEnabledTiling extends EditorAction {
   public final boolean isEnabledTiling;

   public SetIsEnabledTiling(boolean isEnabledTiling) {
      this.isEnabledTiling = isEnabledTiling;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetIsEnabledTiling)) {
         return false;
      } else {
         SetIsEnabledTiling action = (SetIsEnabledTiling) other;
         return this.isEnabledTiling == action.isEnabledTiling;
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode returns 1231 when true and 1237 when false, matching the flag-only
      // equality.
      return Boolean.hashCode(this.isEnabledTiling);
   }

   @Override
   public final String toString() {
      return HashUtils.formatBoolean("SetIsEnabledTiling(isEnabledTiling=", ")", this.isEnabledTiling);
   }
}
