/*
 * An EditorAction with no payload, used through the shared INSTANCE made by the implicit
 * no-argument constructor.
 */
package app.imagegen.state;

import app.util8.EditorAction;

public final class NormalizeSyncAllFields extends EditorAction {
   public static final NormalizeSyncAllFields INSTANCE = new NormalizeSyncAllFields();

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Only the type matters for equality, so all NormalizeSyncAllFields objects are
      // interchangeable and share one constant hash.
      if (this == other) {
         result = true;
      } else if (other instanceof NormalizeSyncAllFields) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return 531825809;
   }

   @Override
   public final String toString() {
      return "NormalizeSyncAllFields";
   }
}
