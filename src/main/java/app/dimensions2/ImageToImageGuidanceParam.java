/*
 * Describes the image-to-image guidance as one shared INSTANCE keyed "image_to_image" under
 * "/request/parameters/guidances/image_to_image" with no item path; every
 * ImageToImageGuidanceParam equals every other, shares one constant hash code and prints as
 * "ImageToImageGuidance".
 */
package app.dimensions2;

public final class ImageToImageGuidanceParam extends AppComponent {
    public static final ImageToImageGuidanceParam INSTANCE = new ImageToImageGuidanceParam("image_to_image", "/request/parameters/guidances/image_to_image", null);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof ImageToImageGuidanceParam) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 363447711;
    }

    @Override
    public final String toString() {
        return "ImageToImageGuidance";
    }

    public ImageToImageGuidanceParam(String key, String path, String itemPath) {
        super(key, path, itemPath);
    }
}
