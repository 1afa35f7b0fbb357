/*
 * Defines the strength of image-to-image guidance as one shared instance named
 * "image_to_image_strength" that reuses the guidance's path and adds the extra path
 * "items.properties.strength".
 */
package app.dimensions;

public final class ImageToImageStrengthParam extends GuidanceParameter {
   /**
    * Touching ImageToImageGuidance.INSTANCE initializes that class first, so its path is available
    * here.
    */
   public static final ImageToImageStrengthParam INSTANCE = new ImageToImageStrengthParam("image_to_image_strength", ImageToImageGuidance.INSTANCE.path, "items.properties.strength");

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof ImageToImageStrengthParam) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -1959433472;
   }

   @Override
   public final String toString() {
      return "ImageToImageGuidanceStrength";
   }

   public ImageToImageStrengthParam(String name, String path, String extraPath) {
      super(name, path, extraPath);
   }
}
