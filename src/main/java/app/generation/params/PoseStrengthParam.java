package app.generation.params;

/** Strength of the pose guidance, at {@code items.properties.strength} under its path. */
public final class PoseStrengthParam extends GuidanceParam {

    // --- Public Constructors ---
    public PoseStrengthParam(String key, String path, String itemsPath) {
        // INSTANCE reuses the pose guidance path, so both address the same entry; itemsPath
        // selects the strength inside it.
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        // Type-only equality; key and paths play no part.
        if (!(other instanceof PoseStrengthParam)) { return false; }
        return true;
    }

    @Override public final int hashCode() {
        return 1432628172;
    }

    @Override public final String toString() {
        return "PoseGuidanceStrength";
    }

    // --- Static Members & Constants ---
    public static final PoseStrengthParam INSTANCE = new PoseStrengthParam("pose_strength", PoseGuidanceParam.INSTANCE.path, "items.properties.strength");
}
