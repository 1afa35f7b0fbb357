/*
 * A GuidanceError case with no fields of its own, shared through instance, which is built with 16.
 */
package app.imagegen.state;

public final class InvalidStepIndex extends GuidanceError {
   public static final InvalidStepIndex instance = new InvalidStepIndex(16);

   public InvalidStepIndex(int i) {
      super(i);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Equality is by type only, so every InvalidStepIndex matches instance and shares its
      // constant hash.
      if (this == other) {
         result = true;
      } else if (other instanceof InvalidStepIndex) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -2059693234;
   }

   @Override
   public final String toString() {
      return "InvalidStepIndex";
   }
}
