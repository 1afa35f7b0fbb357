/*
 * A value holder for a drawable resource id whose equality, hash and text form depend on that id
 * alone. For example, two LocalIcon(5) instances compare equal and both hash to 5.
 */
package app.compose;

import strings.Strings;

public final class LocalIcon extends VeltaVanComposablesKt {
   public final int drawableResId;

   public LocalIcon(int drawableResId) {
      this.drawableResId = drawableResId;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.drawableResId);
   }

   @Override
   public final String toString() {
      // Renders as Local(drawableResId=5) for id 5.
      return Strings.concat("Local(drawableResId=", this.drawableResId, ")");
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LocalIcon) {
            LocalIcon icon = (LocalIcon) other;
            if (this.drawableResId == icon.drawableResId) {
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
