/*
 * A field-free GuidanceError case, with one shared instance created by passing 16 to the
 * constructor.
 */
package app.imagegen.state;

public final class InvalidStepType extends GuidanceError {
   public static final InvalidStepType instance = new InvalidStepType(16);

   public InvalidStepType(int i) {
      super(i);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Any two InvalidStepType objects are equal regardless of construction, which keeps the
      // fixed hashCode consistent.
      if (this == other) {
         result = true;
      } else if (other instanceof InvalidStepType) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -1035934402;
   }

   @Override
   public final String toString() {
      return "InvalidStepType";
   }
}
