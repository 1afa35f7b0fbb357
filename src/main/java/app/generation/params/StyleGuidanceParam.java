/*
 * Provides the shared descriptor keyed "style" with no items path. StyleStrengthParam takes
 * INSTANCE.path for its own path, so this class initialises before that one.
 */
package app.generation.params;

/** Guidance entry under {@code /request/parameters/guidances}. */
public final class StyleGuidanceParam extends GuidanceParam {

    // --- Public Constructors ---
    public StyleGuidanceParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof StyleGuidanceParam)) { return false; }
        // Equality ignores the key and the path; being this exact class is enough.
        return true;
    }

    @Override public final int hashCode() {
        // The constant hash matches that rule.
        return 1737248007;
    }

    @Override public final String toString() {
        return "StyleGuidance";
    }

    // --- Static Members & Constants ---
    public static final StyleGuidanceParam INSTANCE = new StyleGuidanceParam("style", "/request/parameters/guidances/style", null);
}
