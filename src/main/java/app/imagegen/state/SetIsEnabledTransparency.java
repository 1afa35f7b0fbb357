/*
 * An EditorAction carrying a single boolean, isEnabledTransparency; equality and hashing look only
 * at that flag, so equal settings give equal actions.
 */
package app.imagegen.state;

import app.callbacks.HashUtils;
import app.util8.EditorAction;

public final class SetIsEnabledTransparency extends EditorAction {
   public final boolean isEnabledTransparency;

   public SetIsEnabledTransparency(boolean isEnabledTransparency) {
      this.isEnabledTransparency = isEnabledTransparency;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetIsEnabledTransparency)) {
         return false;
      } else {
         SetIsEnabledTransparency action = (SetIsEnabledTransparency) other;
         return this.isEnabledTransparency == action.isEnabledTransparency;
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode yields 1231 for true and 1237 for false, so the hash takes only those two
      // values and agrees with equals.
      return Boolean.hashCode(this.isEnabledTransparency);
   }

   @Override
   public final String toString() {
      return HashUtils.formatBoolean("SetIsEnabledTransparency(isEnabledTransparency=", ")", this.isEnabledTransparency);
   }
}
