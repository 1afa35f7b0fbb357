/*
 * Defines the image reference guidance parameter as one shared instance under
 * "/request/parameters/guidances/image_reference" with no extra path; ImageReferenceStrengthParam
 * reuses this instance's path for its own entry.
 */
package app.dimensions;

public final class ImageReferenceGuidance extends GuidanceParameter {
   public static final ImageReferenceGuidance INSTANCE = new ImageReferenceGuidance("image_reference", "/request/parameters/guidances/image_reference", null);

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof ImageReferenceGuidance) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -714406126;
   }

   @Override
   public final String toString() {
      return "ImageReference";
   }

   public ImageReferenceGuidance(String name, String path, String extraPath) {
      super(name, path, extraPath);
   }
}
