/*
 * Defines the photoreal image parameter as one shared instance at "/request/parameters/photoreal"
 * with no extra path; equality depends only on class, and the hash code is a fixed constant.
 */
package app.dimensions;

public final class PhotorealParam extends ImageParameter {
   public static final PhotorealParam INSTANCE = new PhotorealParam("photoreal", "/request/parameters/photoreal", null);

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof PhotorealParam) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -703172946;
   }

   @Override
   public final String toString() {
      return "Photoreal";
   }

   public PhotorealParam(String name, String path, String extraPath) {
      super(name, path, extraPath);
   }
}
