/*
 * Option descriptor for mode. ParamValueProvider reads it under the key "mode" and yields an empty
 * string when the key is missing or cannot be read as text.
 */
package app.generation.params;

public final class ModeParam extends OptionParam {

    // --- Public Constructors ---
    public ModeParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof ModeParam)) { return false; }
        // Every instance is equal to every other; the key and path play no part.
        return true;
    }

    @Override public final int hashCode() {
        return -1961752827;
    }

    @Override public final String toString() {
        return "Mode";
    }

    // --- Static Members & Constants ---
    public static final ModeParam INSTANCE = new ModeParam("mode", "/request/parameters/mode", null);
}
