/*
 * NumericParam descriptor for height, sixteenth in ParameterSupplier's kind 1 list, directly after
 * WidthParam.
 */
package app.editor.fieldconfig;

public final class HeightParam extends NumericParam {

    public static final HeightParam INSTANCE = new HeightParam("height", "/request/parameters/height", null);

    public HeightParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any two HeightParam objects are equal, so the constant hashCode keeps the equals
        // contract.
        if (!(other instanceof HeightParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 793133007;
    }

    @Override
    public String toString() {
        return "Height";
    }

}
