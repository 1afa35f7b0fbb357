/*
 * An EditorAction carrying an ArrayList of elements; equality, hashing and text all come from that
 * list.
 */
package app.imagegen.state;

import app.util8.EditorAction;
import java.util.ArrayList;

public final class SetAllElements extends EditorAction {
   public final ArrayList elements;

   public SetAllElements(ArrayList elements) {
      // The list is kept as passed, not copied, so mutating it later changes equals and hashCode;
      // it must be non-null because both call into it, and ArrayList equality compares elements in
      // order.
      this.elements = elements;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetAllElements)) {
         return false;
      } else {
         SetAllElements action = (SetAllElements) other;
         return this.elements.equals(action.elements);
      }
   }

   @Override
   public final int hashCode() {
      return this.elements.hashCode();
   }

   @Override
   public final String toString() {
      return "SetAllElements(elements=" + this.elements + ")";
   }
}
