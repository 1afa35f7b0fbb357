/*
 * A GuidanceError case with no fields of its own, shared through instance, which is built with 16.
 */
package app.imagegen.state;

public final class CantGoBack extends GuidanceError {
   public static final CantGoBack instance = new CantGoBack(16);

   public CantGoBack(int i) {
      super(i);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Equality is by type only: any two CantGoBack objects compare equal, matching the fixed
      // hashCode.
      if (this == other) {
         result = true;
      } else if (other instanceof CantGoBack) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return 134807314;
   }

   @Override
   public final String toString() {
      return "CantGoBack";
   }
}
