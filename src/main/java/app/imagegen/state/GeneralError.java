/*
 * A field-free CloseableUtils case shared through instance, which is built by passing 16 to the
 * constructor.
 */
package app.imagegen.state;

import app.errors.CloseableUtils;

public final class GeneralError extends CloseableUtils {
   public static final GeneralError instance = new GeneralError(16);

   public GeneralError(int i) {
      super(i);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Any GeneralError equals any other, so a newly constructed one still matches instance and
      // hashes to the same constant.
      if (this == other) {
         result = true;
      } else if (other instanceof GeneralError) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -805661097;
   }

   @Override
   public final String toString() {
      return "GeneralError";
   }
}
