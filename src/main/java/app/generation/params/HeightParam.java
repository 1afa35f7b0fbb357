/*
 * Integer descriptor for the height, shared as one instance keyed "height" at its parameters path
 * with no items path.
 */
package app.generation.params;

public final class HeightParam extends IntParam {

    // --- Public Constructors ---
    public HeightParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof HeightParam)) { return false; }
        // All instances compare equal, so a test against INSTANCE or against any other instance
        // gives the same answer.
        return true;
    }

    @Override public final int hashCode() {
        return 93949449;
    }

    @Override public final String toString() {
        return "Height";
    }

    // --- Static Members & Constants ---
    public static final HeightParam INSTANCE = new HeightParam("height", "/request/parameters/height", null);
}
