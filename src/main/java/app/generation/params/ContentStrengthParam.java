package app.generation.params;

/** Strength of the content guidance, at {@code items.properties.strength} under its path. */
public final class ContentStrengthParam extends GuidanceParam {

    // --- Public Constructors ---
    public ContentStrengthParam(String key, String path, String itemsPath) {
        // INSTANCE reuses the content guidance path; itemsPath "items.properties.strength" then
        // selects the strength inside that entry.
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        // Only the class is compared, never key or paths.
        if (!(other instanceof ContentStrengthParam)) { return false; }
        return true;
    }

    @Override public final int hashCode() {
        return -1483320912;
    }

    @Override public final String toString() {
        return "ContentGuidanceStrength";
    }

    // --- Static Members & Constants ---
    public static final ContentStrengthParam INSTANCE = new ContentStrengthParam("content_strength", ContentGuidanceParam.INSTANCE.path, "items.properties.strength");
}
