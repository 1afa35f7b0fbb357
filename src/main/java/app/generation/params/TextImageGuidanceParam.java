/*
 * Provides the shared descriptor keyed "text_image" with no items path. TextImageStrengthParam
 * reads INSTANCE.path, so it needs this class initialised first.
 */
package app.generation.params;

/** Guidance entry under {@code /request/parameters/guidances}. */
public final class TextImageGuidanceParam extends GuidanceParam {

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof TextImageGuidanceParam)) { return false; }
        // Any two instances are equal.
        return true;
    }

    @Override public final int hashCode() {
        return -724014204;
    }

    @Override public final String toString() {
        return "TextImageGuidance";
    }

    // --- Static Members & Constants ---
    public static final TextImageGuidanceParam INSTANCE;
    static {
        // Runs once, at class initialisation, so INSTANCE and its path are set before any reader
        // can see them.
        INSTANCE = new TextImageGuidanceParam("text_image", "/request/parameters/guidances/text_image", null);
    }
    public TextImageGuidanceParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }
}
