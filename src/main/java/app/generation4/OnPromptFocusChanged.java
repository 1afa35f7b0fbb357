/*
 * Carries one focus flag as a UiEvent; two events are equal exactly when their isFocused values
 * match, and hashCode follows the same flag, so equal events always hash alike.
 */
package app.generation4;

public final class OnPromptFocusChanged implements UiEvent {
   public final boolean isFocused;

   public OnPromptFocusChanged(boolean isFocused) {
      this.isFocused = isFocused;
   }

   public final boolean isFocused() {
      return this.isFocused;
   }

   @Override
   public final String toString() {
      return "OnPromptFocusChanged(isFocused=" + this.isFocused + ")";
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.isFocused);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnPromptFocusChanged)) {
         return false;
      } else {
         OnPromptFocusChanged that = (OnPromptFocusChanged)other;
         return this.isFocused == that.isFocused;
      }
   }
}
