/*
 * NumericParam descriptor for width, fifteenth in ParameterSupplier's kind 1 list, directly before
 * HeightParam.
 */
package app.editor.fieldconfig;

public final class WidthParam extends NumericParam {

    public static final WidthParam INSTANCE = new WidthParam("width", "/request/parameters/width", null);

    public WidthParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // All WidthParam objects are equal, whatever they were built with, matching the fixed
        // hashCode.
        if (!(other instanceof WidthParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1147931166;
    }

    @Override
    public String toString() {
        return "Width";
    }

}
