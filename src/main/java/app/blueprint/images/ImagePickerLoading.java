/*
 * An event value telling the image picker whether loading is in progress, with equality and
 * hashing based on isLoading alone.
 */
package app.blueprint.images;

import app.callbacks.HashUtils;

public final class ImagePickerLoading implements ImagePickerEvent {
   public final boolean isLoading;

   public ImagePickerLoading(boolean isLoading) {
      this.isLoading = isLoading;
   }

   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         // Two events are equal only when both are ImagePickerLoading with the same flag, which
         // matches hashCode, so equal events hash alike.
         result = other instanceof ImagePickerLoading && this.isLoading == ((ImagePickerLoading)other).isLoading;
      } else {
         result = true;
      }

      return result;
   }

   public int hashCode() {
      return Boolean.hashCode(this.isLoading);
   }

   public String toString() {
      return HashUtils.concatWithBoolean("OnImagePickerLoading(isLoading=", ")", this.isLoading);
   }
}
