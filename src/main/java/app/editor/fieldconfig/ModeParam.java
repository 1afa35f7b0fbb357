/*
 * ScalarParam descriptor for mode. It is sixth in ParameterSupplier's kind 1 list, just before
 * DurationParam.
 */
package app.editor.fieldconfig;

public final class ModeParam extends ScalarParam {

    public static final ModeParam INSTANCE = new ModeParam("mode", "/request/parameters/mode", null);

    public ModeParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any ModeParam equals any other, and the constant hash value below agrees with that.
        if (!(other instanceof ModeParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -240356789;
    }

    @Override
    public String toString() {
        return "Mode";
    }

}
