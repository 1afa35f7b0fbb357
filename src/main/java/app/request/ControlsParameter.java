/*
 * Object parameter for the controls entry under /request/parameters, with no UI key.
 */
package app.request;

public final class ControlsParameter extends ObjectParameter {
    public static final ControlsParameter INSTANCE = new ControlsParameter("controls", "/request/parameters/controls", (String)null);

    public ControlsParameter(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    /**
     * Any ControlsParameter equals any other, and hashCode returns one constant, which keeps the
     * two consistent.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof ControlsParameter) ? false : true;
        }
    }

    public int hashCode() {
        return -1986925730;
    }

    public String toString() {
        return "Controls";
    }
}
