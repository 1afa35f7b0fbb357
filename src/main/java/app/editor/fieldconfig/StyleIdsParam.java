/*
 * ScalarParam descriptor for style_ids, tenth in ParameterSupplier's kind 1 list, between
 * QualityParam and ResolutionParam.
 */
package app.editor.fieldconfig;

public final class StyleIdsParam extends ScalarParam {

    public static final StyleIdsParam INSTANCE = new StyleIdsParam("style_ids", "/request/parameters/style_ids", null);

    public StyleIdsParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any StyleIdsParam equals any other, and the constant hashCode agrees, so hashed lookups
        // find INSTANCE by type.
        if (!(other instanceof StyleIdsParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 577895407;
    }

    @Override
    public String toString() {
        return "StyleIds";
    }

}
