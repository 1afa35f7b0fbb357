/*
 * ScalarParam descriptor for duration, seventh in ParameterSupplier's kind 1 list, directly after
 * ModeParam.
 */
package app.editor.fieldconfig;

public final class DurationParam extends ScalarParam {

    public static final DurationParam INSTANCE = new DurationParam("duration", "/request/parameters/duration", null);

    public DurationParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any DurationParam equals any other, and the fixed hashCode below keeps hashing
        // consistent with that.
        if (!(other instanceof DurationParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 882963004;
    }

    @Override
    public String toString() {
        return "Duration";
    }

}
