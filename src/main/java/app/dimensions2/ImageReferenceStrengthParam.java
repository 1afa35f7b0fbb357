/*
 * Describes the strength of image reference guidance as one shared INSTANCE keyed "strength". Its
 * path is read from ImageReferenceParam.INSTANCE, so that class is initialized first and both
 * always hold the same path. Any two instances are equal and hash alike, so they act as one key.
 */
package app.dimensions2;

public final class ImageReferenceStrengthParam extends AppComponent {
    // Shares the path of the image reference guidance and points at the strength property of its items.
    public static final ImageReferenceStrengthParam INSTANCE = new ImageReferenceStrengthParam("strength", ImageReferenceParam.INSTANCE.path, "items.properties.strength");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof ImageReferenceStrengthParam) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -186414733;
    }

    @Override
    public final String toString() {
        return "ImageReferenceStrength";
    }

    public ImageReferenceStrengthParam(String key, String path, String itemPath) {
        super(key, path, itemPath);
    }
}
