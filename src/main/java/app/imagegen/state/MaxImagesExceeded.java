/*
 * A GuidanceError carrying the maximum image count; equals, hashCode and toString use only
 * maxImages, and the superclass always gets 16.
 */
package app.imagegen.state;

import static com.google.crypto.tink.shaded.protobuf.v0_2.i;

public final class MaxImagesExceeded extends GuidanceError {
   public final int maxImages;

   public MaxImagesExceeded(int maxImages) {
      super(16);
      this.maxImages = maxImages;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MaxImagesExceeded)) {
         return false;
      } else {
         MaxImagesExceeded error = (MaxImagesExceeded) other;
         return this.maxImages == error.maxImages;
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode is the identity on int, so maxImages 4 hashes to 4 and equal counts
      // always hash alike.
      return Integer.hashCode(this.maxImages);
   }

   @Override
   public final String toString() {
      return i("MaxImagesExceeded(maxImages=", this.maxImages, ")");
   }
}
