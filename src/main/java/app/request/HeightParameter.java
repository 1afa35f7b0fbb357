/*
 * Number parameter for height at /request/parameters/height, with no UI key.
 */
package app.request;

public final class HeightParameter extends NumberParameter {
    public static final HeightParameter INSTANCE = new HeightParameter("height", "/request/parameters/height", (String)null);

    public HeightParameter(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    /**
     * Equal to any HeightParameter; the fixed hashCode keeps hashing consistent with that.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof HeightParameter) ? false : true;
        }
    }

    public int hashCode() {
        return 793133007;
    }

    public String toString() {
        return "Height";
    }
}
