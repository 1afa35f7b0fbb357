package app.generation.params;

/** Strength of the depth guidance, at {@code items.properties.strength} under its path. */
public final class DepthStrengthParam extends GuidanceParam {

    // --- Public Constructors ---
    public DepthStrengthParam(String key, String path, String itemsPath) {
        // INSTANCE shares the depth guidance path; itemsPath targets the strength field inside
        // that entry.
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        // Class-only equality: two instances with different paths still compare equal.
        if (!(other instanceof DepthStrengthParam)) { return false; }
        return true;
    }

    @Override public final int hashCode() {
        return -1182051462;
    }

    @Override public final String toString() {
        return "DepthGuidanceStrength";
    }

    // --- Static Members & Constants ---
    public static final DepthStrengthParam INSTANCE = new DepthStrengthParam("depth_strength", DepthGuidanceParam.INSTANCE.path, "items.properties.strength");
}
