/*
 * A field-free GuidanceError case, with a single shared instance created by passing 16 to the
 * constructor.
 */
package app.imagegen.state;

public final class NotOnLastStep extends GuidanceError {
   public static final NotOnLastStep instance = new NotOnLastStep(16);

   public NotOnLastStep(int i) {
      super(i);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Any NotOnLastStep equals any other, however it was constructed, matching the constant
      // hashCode.
      if (this == other) {
         result = true;
      } else if (other instanceof NotOnLastStep) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -752578827;
   }

   @Override
   public final String toString() {
      return "NotOnLastStep";
   }
}
