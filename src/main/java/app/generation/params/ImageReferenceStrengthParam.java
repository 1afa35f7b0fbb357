package app.generation.params;

/** Strength of the image-reference guidance, at {@code items.properties.strength} under its path. */
public final class ImageReferenceStrengthParam extends GuidanceParam {

    // --- Public Constructors ---
    public ImageReferenceStrengthParam(String key, String path, String itemsPath) {
        // INSTANCE shares the image-reference guidance path and targets its strength field; its
        // key is plain "strength", not prefixed like the other strength keys.
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        // Type-only equality.
        if (!(other instanceof ImageReferenceStrengthParam)) { return false; }
        return true;
    }

    @Override public final int hashCode() {
        return -186414733;
    }

    @Override public final String toString() {
        return "ImageReferenceStrength";
    }

    // --- Static Members & Constants ---
    public static final ImageReferenceStrengthParam INSTANCE = new ImageReferenceStrengthParam("strength", ImageReferenceGuidanceParam.INSTANCE.path, "items.properties.strength");
}
