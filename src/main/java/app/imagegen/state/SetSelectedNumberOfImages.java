/*
 * An EditorAction carrying the chosen image count; equality, hashing and text depend on
 * numberOfImages alone.
 */
package app.imagegen.state;

import static com.google.crypto.tink.shaded.protobuf.v0_2.i;

import app.util8.EditorAction;

public final class SetSelectedNumberOfImages extends EditorAction {
   public final int numberOfImages;

   public SetSelectedNumberOfImages(int numberOfImages) {
      // No range check is done here: zero or a negative count is stored exactly as given.
      this.numberOfImages = numberOfImages;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetSelectedNumberOfImages)) {
         return false;
      } else {
         SetSelectedNumberOfImages action = (SetSelectedNumberOfImages) other;
         return this.numberOfImages == action.numberOfImages;
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so a count of 4 hashes to 4.
      return Integer.hashCode(this.numberOfImages);
   }

   @Override
   public final String toString() {
      return i("SetSelectedNumberOfImages(numberOfImages=", this.numberOfImages, ")");
   }
}
