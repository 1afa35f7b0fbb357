/*
 * ScalarParam descriptor for resolution, eleventh in ParameterSupplier's kind 1 list, after
 * StyleIdsParam.
 */
package app.editor.fieldconfig;

public final class ResolutionParam extends ScalarParam {

    public static final ResolutionParam INSTANCE = new ResolutionParam("resolution", "/request/parameters/resolution", null);

    public ResolutionParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Only the class is checked, so any ResolutionParam equals INSTANCE, whatever arguments it
        // was built with.
        if (!(other instanceof ResolutionParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -412642476;
    }

    @Override
    public String toString() {
        return "Resolution";
    }

}
