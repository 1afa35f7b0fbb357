/*
 * Toggle descriptor for transparency, shared as one instance keyed "transparency" at its
 * parameters path, with no items path.
 */
package app.generation.params;

public final class TransparencyParam extends ToggleParam {

    // --- Public Constructors ---
    public TransparencyParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof TransparencyParam)) { return false; }
        // Equality ignores the stored key and path, so any two instances match.
        return true;
    }

    @Override public final int hashCode() {
        return -429680966;
    }

    @Override public final String toString() {
        return "Transparency";
    }

    // --- Static Members & Constants ---
    public static final TransparencyParam INSTANCE = new TransparencyParam("transparency", "/request/parameters/transparency", null);
}
