package app.generation.params;

/** Strength of the edge guidance, at {@code items.properties.strength} under its path. */
public final class EdgeStrengthParam extends GuidanceParam {

    // --- Public Constructors ---
    public EdgeStrengthParam(String key, String path, String itemsPath) {
        // INSTANCE shares the edge guidance path; itemsPath selects the nested strength field.
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        // Class-only equality: differing paths do not make instances unequal.
        if (!(other instanceof EdgeStrengthParam)) { return false; }
        return true;
    }

    @Override public final int hashCode() {
        return 1413949688;
    }

    @Override public final String toString() {
        return "EdgeGuidanceStrength";
    }

    // --- Static Members & Constants ---
    public static final EdgeStrengthParam INSTANCE = new EdgeStrengthParam("edge_strength", EdgeGuidanceParam.INSTANCE.path, "items.properties.strength");
}
