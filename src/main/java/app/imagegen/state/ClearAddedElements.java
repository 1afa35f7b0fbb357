/*
 * An EditorAction with no payload, used through the shared INSTANCE created by the implicit
 * no-argument constructor.
 */
package app.imagegen.state;

import app.util8.EditorAction;

public final class ClearAddedElements extends EditorAction {
   public static final ClearAddedElements INSTANCE = new ClearAddedElements();

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Equality depends on type alone, so every ClearAddedElements object is interchangeable with
      // INSTANCE and shares its constant hash.
      if (this == other) {
         result = true;
      } else if (other instanceof ClearAddedElements) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return 734250889;
   }

   @Override
   public final String toString() {
      return "ClearAddedElements";
   }
}
