/*
 * An EditorAction with no payload, reached through the shared INSTANCE and its implicit
 * no-argument constructor.
 */
package app.imagegen.state;

import app.util8.EditorAction;

public final class SetAllPresets extends EditorAction {
   public static final SetAllPresets INSTANCE = new SetAllPresets();

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Every SetAllPresets object equals every other, keeping the constant hashCode consistent.
      if (this == other) {
         result = true;
      } else if (other instanceof SetAllPresets) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -599205770;
   }

   @Override
   public final String toString() {
      return "SetAllPresets";
   }
}
