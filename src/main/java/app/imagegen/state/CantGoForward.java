/*
 * A field-free GuidanceError case, with one shared instance created by passing 16 to the
 * constructor.
 */
package app.imagegen.state;

public final class CantGoForward extends GuidanceError {
   public static final CantGoForward instance = new CantGoForward(16);

   public CantGoForward(int i) {
      super(i);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Any CantGoForward equals any other regardless of how it was constructed, so the constant
      // hashCode stays consistent.
      if (this == other) {
         result = true;
      } else if (other instanceof CantGoForward) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -79567686;
   }

   @Override
   public final String toString() {
      return "CantGoForward";
   }
}
