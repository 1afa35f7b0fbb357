/*
 * Describes the image reference guidance as one shared INSTANCE keyed "image_reference" under
 * "/request/parameters/guidances/image_reference" with no item path; any two ImageReferenceParam
 * objects are equal, share one constant hash code and print as "ImageReference".
 */
package app.dimensions2;

public final class ImageReferenceParam extends AppComponent {
    public static final ImageReferenceParam INSTANCE = new ImageReferenceParam("image_reference", "/request/parameters/guidances/image_reference", null);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof ImageReferenceParam) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -714406126;
    }

    @Override
    public final String toString() {
        return "ImageReference";
    }

    public ImageReferenceParam(String key, String path, String itemPath) {
        super(key, path, itemPath);
    }
}
