/*
 * Provides the shared descriptor keyed "edge" with no items path. EdgeStrengthParam reuses
 * INSTANCE.path, so both point at the same guidance object.
 */
package app.generation.params;

/** Guidance entry under {@code /request/parameters/guidances}. */
public final class EdgeGuidanceParam extends GuidanceParam {

    // --- Public Constructors ---
    public EdgeGuidanceParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof EdgeGuidanceParam)) { return false; }
        // Any two instances are equal, whatever key or path they carry.
        return true;
    }

    @Override public final int hashCode() {
        // The constant matches that class-only equality.
        return 208993175;
    }

    @Override public final String toString() {
        return "EdgeGuidance";
    }

    // --- Static Members & Constants ---
    public static final EdgeGuidanceParam INSTANCE = new EdgeGuidanceParam("edge", "/request/parameters/guidances/edge", null);
}
