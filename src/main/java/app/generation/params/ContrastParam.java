/*
 * Option descriptor for contrast at its parameters path. ParamValueProvider looks this setting up
 * under the key "contrast" and returns "MEDIUM" when the key is absent.
 */
package app.generation.params;

public final class ContrastParam extends OptionParam {

    // --- Public Constructors ---
    public ContrastParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof ContrastParam)) { return false; }
        // Any instance equals any other, because the class test is the only check made.
        return true;
    }

    @Override public final int hashCode() {
        return 407527268;
    }

    @Override public final String toString() {
        return "Contrast";
    }

    // --- Static Members & Constants ---
    public static final ContrastParam INSTANCE = new ContrastParam("contrast", "/request/parameters/contrast", null);
}
