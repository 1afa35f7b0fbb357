/*
 * Defines the strength setting of image reference guidance as one shared instance that takes the
 * guidance's path plus the extra path "items.properties.strength", with class-based equality and a
 * fixed hash code.
 */
package app.dimensions;

public final class ImageReferenceStrengthParam extends GuidanceParameter {
   /**
    * Reading ImageReferenceGuidance.INSTANCE here initializes that class first, so its path is set
    * before this instance is built.
    */
   public static final ImageReferenceStrengthParam INSTANCE = new ImageReferenceStrengthParam("strength", ImageReferenceGuidance.INSTANCE.path, "items.properties.strength");

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof ImageReferenceStrengthParam) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -186414733;
   }

   @Override
   public final String toString() {
      return "ImageReferenceStrength";
   }

   public ImageReferenceStrengthParam(String name, String path, String extraPath) {
      super(name, path, extraPath);
   }
}
