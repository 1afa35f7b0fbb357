/*
 * Option descriptor for style ids, shared as one instance keyed "style_ids" at its parameters
 * path, with no items path.
 */
package app.generation.params;

public final class StyleIdsParam extends OptionParam {

    // --- Public Constructors ---
    public StyleIdsParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof StyleIdsParam)) { return false; }
        // Since the class is final and only the class is tested, all instances compare equal.
        return true;
    }

    @Override public final int hashCode() {
        return -1322605655;
    }

    @Override public final String toString() {
        return "StyleIds";
    }

    // --- Static Members & Constants ---
    public static final StyleIdsParam INSTANCE = new StyleIdsParam("style_ids", "/request/parameters/style_ids", null);
}
