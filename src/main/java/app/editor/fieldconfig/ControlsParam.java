/*
 * NestedParam descriptor for controls under the request parameters. Its shared INSTANCE is
 * eighteenth in ParameterSupplier's kind 1 list.
 */
package app.editor.fieldconfig;

public final class ControlsParam extends NestedParam {

    public static final ControlsParam INSTANCE = new ControlsParam("controls", "/request/parameters/controls", null);

    public ControlsParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality depends only on the class, so a ControlsParam built with other arguments still
        // equals INSTANCE.
        if (!(other instanceof ControlsParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1986925730;
    }

    @Override
    public String toString() {
        return "Controls";
    }

}
