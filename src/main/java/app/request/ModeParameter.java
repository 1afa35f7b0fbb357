/*
 * Scalar parameter for mode at /request/parameters/mode, without a UI key.
 */
package app.request;

public final class ModeParameter extends ScalarParameter {
    public static final ModeParameter INSTANCE = new ModeParameter("mode", "/request/parameters/mode", (String)null);

    public ModeParameter(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    /**
     * Class identity decides equality; hashCode is a constant to match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof ModeParameter) ? false : true;
        }
    }

    public int hashCode() {
        return -240356789;
    }

    public String toString() {
        return "Mode";
    }
}
