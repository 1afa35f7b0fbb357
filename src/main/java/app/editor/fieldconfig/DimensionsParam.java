/*
 * NestedParam descriptor for dimensions, seventeenth in ParameterSupplier's kind 1 list. It passes
 * a non-null map, ui:properties.dimensions, and the bare /request path.
 */
package app.editor.fieldconfig;

public final class DimensionsParam extends NestedParam {

    public static final DimensionsParam INSTANCE = new DimensionsParam("dimensions", "/request", "ui:properties.dimensions");

    public DimensionsParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class alone decides equality, so the map and path given to the constructor never
        // affect it.
        if (!(other instanceof DimensionsParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1601722997;
    }

    @Override
    public String toString() {
        return "Dimensions";
    }

}
