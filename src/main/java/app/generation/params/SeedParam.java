/*
 * Integer descriptor for the seed, shared as one instance keyed "seed" at its parameters path,
 * with no items path.
 */
package app.generation.params;

public final class SeedParam extends IntParam {

    // --- Public Constructors ---
    public SeedParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof SeedParam)) { return false; }
        // Only the exact class is checked, so every instance is equal.
        return true;
    }

    @Override public final int hashCode() {
        return -1961583661;
    }

    @Override public final String toString() {
        return "Seed";
    }

    // --- Static Members & Constants ---
    public static final SeedParam INSTANCE = new SeedParam("seed", "/request/parameters/seed", null);
}
