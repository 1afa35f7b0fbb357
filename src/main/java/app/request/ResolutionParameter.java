/*
 * Scalar parameter for resolution at /request/parameters/resolution, with no UI key.
 */
package app.request;

public final class ResolutionParameter extends ScalarParameter {
    public static final ResolutionParameter INSTANCE = new ResolutionParameter("resolution", "/request/parameters/resolution", (String)null);

    public ResolutionParameter(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    /**
     * Equality depends only on class, so the fixed hashCode below satisfies the equals contract.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof ResolutionParameter) ? false : true;
        }
    }

    public int hashCode() {
        return -412642476;
    }

    public String toString() {
        return "Resolution";
    }
}
