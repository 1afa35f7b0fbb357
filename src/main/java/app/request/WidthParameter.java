/*
 * Number parameter for width at /request/parameters/width, without a UI key.
 */
package app.request;

public final class WidthParameter extends NumberParameter {
    public static final WidthParameter INSTANCE = new WidthParameter("width", "/request/parameters/width", (String)null);

    public WidthParameter(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    /**
     * Any WidthParameter equals any other; the fixed hashCode agrees with that.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof WidthParameter) ? false : true;
        }
    }

    public int hashCode() {
        return 1147931166;
    }

    public String toString() {
        return "Width";
    }
}
