/*
 * A GuidanceError carrying the minimum image count; equals, hashCode and toString depend on
 * minImages alone, with 16 always passed to the superclass.
 */
package app.imagegen.state;

import static com.google.crypto.tink.shaded.protobuf.v0_2.i;

public final class MinImagesRequired extends GuidanceError {
   public final int minImages;

   public MinImagesRequired(int minImages) {
      super(16);
      this.minImages = minImages;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MinImagesRequired)) {
         return false;
      } else {
         MinImagesRequired error = (MinImagesRequired) other;
         return this.minImages == error.minImages;
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the value unchanged, so minImages 2 hashes to 2.
      return Integer.hashCode(this.minImages);
   }

   @Override
   public final String toString() {
      return i("MinImagesRequired(minImages=", this.minImages, ")");
   }
}
