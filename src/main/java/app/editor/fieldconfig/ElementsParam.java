/*
 * NestedParam descriptor for elements, nineteenth in ParameterSupplier's kind 1 list. The same
 * name also appears in ReferenceKeys.REFERENCE_KEYS.
 */
package app.editor.fieldconfig;

public final class ElementsParam extends NestedParam {

    public static final ElementsParam INSTANCE = new ElementsParam("elements", "/request/parameters/elements", null);

    public ElementsParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality is by type only, so every ElementsParam object matches INSTANCE in sets and
        // maps.
        if (!(other instanceof ElementsParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1428331105;
    }

    @Override
    public String toString() {
        return "Elements";
    }

}
