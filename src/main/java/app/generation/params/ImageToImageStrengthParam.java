package app.generation.params;

/** Strength of the image-to-image guidance, at {@code items.properties.strength} under its path. */
public final class ImageToImageStrengthParam extends GuidanceParam {

    // --- Public Constructors ---
    public ImageToImageStrengthParam(String key, String path, String itemsPath) {
        // INSTANCE reuses the image-to-image guidance path, so that class initializes first;
        // itemsPath selects the strength field.
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        // Class-only equality, paths ignored.
        if (!(other instanceof ImageToImageStrengthParam)) { return false; }
        return true;
    }

    @Override public final int hashCode() {
        return -1959433472;
    }

    @Override public final String toString() {
        return "ImageToImageGuidanceStrength";
    }

    // --- Static Members & Constants ---
    public static final ImageToImageStrengthParam INSTANCE = new ImageToImageStrengthParam("image_to_image_strength", ImageToImageGuidanceParam.INSTANCE.path, "items.properties.strength");
}
