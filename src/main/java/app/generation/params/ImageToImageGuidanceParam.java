/*
 * Provides the shared descriptor keyed "image_to_image" with no items path.
 * ImageToImageStrengthParam builds on INSTANCE.path, so this class must initialise before that one
 * reads it.
 */
package app.generation.params;

/** Guidance entry under {@code /request/parameters/guidances}. */
public final class ImageToImageGuidanceParam extends GuidanceParam {

    // --- Public Constructors ---
    public ImageToImageGuidanceParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof ImageToImageGuidanceParam)) { return false; }
        // Equality ignores the stored key and path and rests on the exact class alone.
        return true;
    }

    @Override public final int hashCode() {
        // The constant hash keeps equal instances hashing alike.
        return 363447711;
    }

    @Override public final String toString() {
        return "ImageToImageGuidance";
    }

    // --- Static Members & Constants ---
    public static final ImageToImageGuidanceParam INSTANCE = new ImageToImageGuidanceParam("image_to_image", "/request/parameters/guidances/image_to_image", null);
}
