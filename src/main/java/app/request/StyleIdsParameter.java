/*
 * Scalar parameter for style_ids at /request/parameters/style_ids, without a UI key.
 */
package app.request;

public final class StyleIdsParameter extends ScalarParameter {
    public static final StyleIdsParameter INSTANCE = new StyleIdsParameter("style_ids", "/request/parameters/style_ids", (String)null);

    public StyleIdsParameter(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    /**
     * Equal to any StyleIdsParameter; the constant hashCode keeps hash-based collections
     * consistent.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof StyleIdsParameter) ? false : true;
        }
    }

    public int hashCode() {
        return 577895407;
    }

    public String toString() {
        return "StyleIds";
    }
}
