/*
 * Describes the strength of image-to-image guidance as one shared INSTANCE whose path is read from
 * ImageToImageGuidanceParam.INSTANCE, so that class initializes first and both share one path. Its
 * key "image_to_image_strength" keeps it apart from the image reference "strength" key even though
 * both item paths are identical. All instances compare equal.
 */
package app.dimensions2;

public final class ImageToImageGuidanceStrengthParam extends AppComponent {
    // Shares the path of the image-to-image guidance and points at the strength property of its items.
    public static final ImageToImageGuidanceStrengthParam INSTANCE = new ImageToImageGuidanceStrengthParam("image_to_image_strength", ImageToImageGuidanceParam.INSTANCE.path, "items.properties.strength");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof ImageToImageGuidanceStrengthParam) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1959433472;
    }

    @Override
    public final String toString() {
        return "ImageToImageGuidanceStrength";
    }

    public ImageToImageGuidanceStrengthParam(String key, String path, String itemPath) {
        super(key, path, itemPath);
    }
}
