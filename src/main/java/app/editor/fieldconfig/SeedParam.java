/*
 * NumericParam descriptor for seed, fourteenth in ParameterSupplier's kind 1 list, just before
 * WidthParam.
 */
package app.editor.fieldconfig;

public final class SeedParam extends NumericParam {

    public static final SeedParam INSTANCE = new SeedParam("seed", "/request/parameters/seed", null);

    public SeedParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every SeedParam equals every other, consistent with the constant hash below.
        if (!(other instanceof SeedParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -240187623;
    }

    @Override
    public String toString() {
        return "Seed";
    }

}
