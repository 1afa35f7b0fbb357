/*
 * Defines the image-to-image guidance parameter as one shared instance under
 * "/request/parameters/guidances/image_to_image"; ImageToImageStrengthParam builds its own entry
 * from this instance's path.
 */
package app.dimensions;

public final class ImageToImageGuidance extends GuidanceParameter {
   public static final ImageToImageGuidance INSTANCE = new ImageToImageGuidance("image_to_image", "/request/parameters/guidances/image_to_image", null);

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof ImageToImageGuidance) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return 363447711;
   }

   @Override
   public final String toString() {
      return "ImageToImageGuidance";
   }

   public ImageToImageGuidance(String name, String path, String extraPath) {
      super(name, path, extraPath);
   }
}
