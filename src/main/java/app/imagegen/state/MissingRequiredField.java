/*
 * A GuidanceError case with no fields of its own, shared through instance, which is built with 16.
 */
package app.imagegen.state;

public final class MissingRequiredField extends GuidanceError {
   public static final MissingRequiredField instance = new MissingRequiredField(16);

   public MissingRequiredField(int i) {
      super(i);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Every MissingRequiredField equals every other, so any new one matches instance and returns
      // the same constant hashCode.
      if (this == other) {
         result = true;
      } else if (other instanceof MissingRequiredField) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -49153164;
   }

   @Override
   public final String toString() {
      return "MissingRequiredField";
   }
}
