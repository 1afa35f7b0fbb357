/*
 * Provides the shared descriptor keyed "content" with no items path. ContentStrengthParam reads
 * INSTANCE.path for its own path, so it needs this class initialised first.
 */
package app.generation.params;

/** Guidance entry under {@code /request/parameters/guidances}. */
public final class ContentGuidanceParam extends GuidanceParam {

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        // The class test is the only check, so every instance equals every other.
        if (!(other instanceof ContentGuidanceParam)) { return false; }
        return true;
    }

    @Override public final int hashCode() {
        return 334781519;
    }

    @Override public final String toString() {
        return "ContentGuidance";
    }

    // --- Static Members & Constants ---
    public static final ContentGuidanceParam INSTANCE;
    static {
        // Runs once, at class initialisation, so INSTANCE and its path are set before any other
        // class can read them.
        INSTANCE = new ContentGuidanceParam("content", "/request/parameters/guidances/content", null);
    }
    public ContentGuidanceParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }
}
