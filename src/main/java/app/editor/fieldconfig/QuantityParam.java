/*
 * NumericParam descriptor for quantity, thirteenth in ParameterSupplier's kind 1 list, between
 * MotionStrengthParam and SeedParam.
 */
package app.editor.fieldconfig;

public final class QuantityParam extends NumericParam {

    public static final QuantityParam INSTANCE = new QuantityParam("quantity", "/request/parameters/quantity", null);

    public QuantityParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // All QuantityParam objects compare equal, and the fixed hashCode keeps that consistent in
        // hashed collections.
        if (!(other instanceof QuantityParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1589971251;
    }

    @Override
    public String toString() {
        return "Quantity";
    }

}
