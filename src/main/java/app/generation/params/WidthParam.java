/*
 * Integer descriptor for the width, shared as one instance keyed "width" at its parameters path,
 * with no items path.
 */
package app.generation.params;

public final class WidthParam extends IntParam {

    // --- Public Constructors ---
    public WidthParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof WidthParam)) { return false; }
        // All instances compare equal, because only the class is checked.
        return true;
    }

    @Override public final int hashCode() {
        return -675738460;
    }

    @Override public final String toString() {
        return "Width";
    }

    // --- Static Members & Constants ---
    public static final WidthParam INSTANCE = new WidthParam("width", "/request/parameters/width", null);
}
