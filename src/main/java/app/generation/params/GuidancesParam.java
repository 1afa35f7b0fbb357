/*
 * Provides one shared descriptor for the whole guidances object, keyed "guidances". Its path is
 * the parent of each individual guidance path in this package, such as the character or pose
 * paths.
 */
package app.generation.params;

/** The whole guidances object at {@code /request/parameters/guidances}. */
public final class GuidancesParam extends GuidanceParam {

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof GuidancesParam)) { return false; }
        // Equality ignores key and path and checks only the exact class.
        return true;
    }

    @Override public final int hashCode() {
        return -1935425543;
    }

    @Override public final String toString() {
        return "Guidances";
    }

    // --- Static Members & Constants ---
    public static final GuidancesParam INSTANCE;
    static {
        // Assigned in the static block, so INSTANCE is set exactly once, when the class first
        // initialises.
        INSTANCE = new GuidancesParam("guidances", "/request/parameters/guidances", null);
    }
    public GuidancesParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }
}
