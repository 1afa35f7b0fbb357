/*
 * Provides the shared descriptor keyed "pose" with no items path. PoseStrengthParam copies
 * INSTANCE.path, so the two address the same guidance object.
 */
package app.generation.params;

/** Guidance entry under {@code /request/parameters/guidances}. */
public final class PoseGuidanceParam extends GuidanceParam {

    // --- Public Constructors ---
    public PoseGuidanceParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof PoseGuidanceParam)) { return false; }
        // Any two instances are equal, whatever they were built with.
        return true;
    }

    @Override public final int hashCode() {
        // The fixed hash agrees with that equality.
        return 979112555;
    }

    @Override public final String toString() {
        return "PoseGuidance";
    }

    // --- Static Members & Constants ---
    public static final PoseGuidanceParam INSTANCE = new PoseGuidanceParam("pose", "/request/parameters/guidances/pose", null);
}
