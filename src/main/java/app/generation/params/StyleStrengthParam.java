package app.generation.params;

/** Strength of the style guidance, at {@code items.properties.strength} under its path. */
public final class StyleStrengthParam extends GuidanceParam {

    // --- Public Constructors ---
    public StyleStrengthParam(String key, String path, String itemsPath) {
        // INSTANCE shares the style guidance path; itemsPath targets the strength field inside
        // that entry.
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        // Class-only equality: two instances with different paths still compare equal.
        if (!(other instanceof StyleStrengthParam)) { return false; }
        return true;
    }

    @Override public final int hashCode() {
        return 762186344;
    }

    @Override public final String toString() {
        return "StyleGuidanceStrength";
    }

    // --- Static Members & Constants ---
    public static final StyleStrengthParam INSTANCE = new StyleStrengthParam("style_strength", StyleGuidanceParam.INSTANCE.path, "items.properties.strength");
}
