/*
 * NestedParam descriptor for guidances, twentieth in ParameterSupplier's kind 1 list. Its path is
 * the prefix of the start frame, end frame and reference paths.
 */
package app.editor.fieldconfig;

public final class GuidancesParam extends NestedParam {

    public static final GuidancesParam INSTANCE = new GuidancesParam("guidances", "/request/parameters/guidances", null);

    public GuidancesParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality ignores the fields and checks the class only, matching the fixed hash value.
        if (!(other instanceof GuidancesParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1145532531;
    }

    @Override
    public String toString() {
        return "Guidances";
    }

}
