/*
 * Provides the shared descriptor keyed "image_reference" with no items path.
 * ImageReferenceStrengthParam reuses this path but takes the plain key "strength", unlike the
 * prefixed keys of the other strength descriptors.
 */
package app.generation.params;

/** Guidance entry under {@code /request/parameters/guidances}. */
public final class ImageReferenceGuidanceParam extends GuidanceParam {

    // --- Public Constructors ---
    public ImageReferenceGuidanceParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof ImageReferenceGuidanceParam)) { return false; }
        // Only the exact class is checked, so every instance equals every other.
        return true;
    }

    @Override public final int hashCode() {
        // A fixed hash agrees with that equality.
        return -714406126;
    }

    @Override public final String toString() {
        return "ImageReference";
    }

    // --- Static Members & Constants ---
    public static final ImageReferenceGuidanceParam INSTANCE = new ImageReferenceGuidanceParam("image_reference", "/request/parameters/guidances/image_reference", null);
}
