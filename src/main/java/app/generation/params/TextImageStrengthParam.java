package app.generation.params;

/** Strength of the text-image guidance, at {@code items.properties.strength} under its path. */
public final class TextImageStrengthParam extends GuidanceParam {

    // --- Public Constructors ---
    public TextImageStrengthParam(String key, String path, String itemsPath) {
        // INSTANCE reads TextImageGuidanceParam.INSTANCE.path, forcing that class to initialize
        // first; itemsPath then picks the strength field.
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        // Only the class is compared.
        if (!(other instanceof TextImageStrengthParam)) { return false; }
        return true;
    }

    @Override public final int hashCode() {
        return -114926619;
    }

    @Override public final String toString() {
        return "TextImageGuidanceStrength";
    }

    // --- Static Members & Constants ---
    public static final TextImageStrengthParam INSTANCE = new TextImageStrengthParam("text_image_strength", TextImageGuidanceParam.INSTANCE.path, "items.properties.strength");
}
