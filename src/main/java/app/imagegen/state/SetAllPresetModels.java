/*
 * An EditorAction carrying an ArrayList of preset models, with equality, hashing and toString
 * delegated to that list.
 */
package app.imagegen.state;

import app.util8.EditorAction;
import java.util.ArrayList;

public final class SetAllPresetModels extends EditorAction {
   public final ArrayList presetModels;

   public SetAllPresetModels(ArrayList presetModels) {
      // No copy is made, so changes to the caller's list show up in equals and hashCode; a null
      // list would make both throw, and element order matters for equality.
      this.presetModels = presetModels;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetAllPresetModels)) {
         return false;
      } else {
         SetAllPresetModels action = (SetAllPresetModels) other;
         return this.presetModels.equals(action.presetModels);
      }
   }

   @Override
   public final int hashCode() {
      return this.presetModels.hashCode();
   }

   @Override
   public final String toString() {
      return "SetAllPresetModels(presetModels=" + this.presetModels + ")";
   }
}
