/*
 * Provides the shared descriptor keyed "depth", with its own path and no items path.
 * DepthStrengthParam takes INSTANCE.path as its path.
 */
package app.generation.params;

/** Guidance entry under {@code /request/parameters/guidances}. */
public final class DepthGuidanceParam extends GuidanceParam {

    // --- Public Constructors ---
    public DepthGuidanceParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof DepthGuidanceParam)) { return false; }
        // Equality rests only on the exact class, so the constant hash below stays consistent with
        // it.
        return true;
    }

    @Override public final int hashCode() {
        return 495241241;
    }

    @Override public final String toString() {
        return "DepthGuidance";
    }

    // --- Static Members & Constants ---
    public static final DepthGuidanceParam INSTANCE = new DepthGuidanceParam("depth", "/request/parameters/guidances/depth", null);
}
