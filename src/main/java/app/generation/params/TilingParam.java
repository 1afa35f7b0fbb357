/*
 * Toggle descriptor for tiling, shared as one instance keyed "tiling" at its parameters path, with
 * no items path.
 */
package app.generation.params;

public final class TilingParam extends ToggleParam {

    // --- Public Constructors ---
    public TilingParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof TilingParam)) { return false; }
        // Only the exact class is tested, so every instance is equal to every other.
        return true;
    }

    @Override public final int hashCode() {
        return 441284813;
    }

    @Override public final String toString() {
        return "Tiling";
    }

    // --- Static Members & Constants ---
    public static final TilingParam INSTANCE = new TilingParam("tiling", "/request/parameters/tiling", null);
}
