/*
 * Object parameter for the image_reference guidance under /request/parameters/guidances, without a
 * UI key.
 */
package app.request;

public final class ImageReferenceGuidance extends ObjectParameter {
    public static final ImageReferenceGuidance INSTANCE = new ImageReferenceGuidance("image_reference", "/request/parameters/guidances/image_reference", (String)null);

    public ImageReferenceGuidance(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof ImageReferenceGuidance) ? false : true;
        }
    }

    /**
     * One constant for every instance, matching equals, which compares by class only.
     */
    public int hashCode() {
        return -1866165544;
    }

    public String toString() {
        return "ImageReference";
    }
}
