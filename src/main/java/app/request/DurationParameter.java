/*
 * Scalar parameter for duration at /request/parameters/duration, with no UI key; all instances are
 * equal and share a fixed hash.
 */
package app.request;

public final class DurationParameter extends ScalarParameter {
    public static final DurationParameter INSTANCE = new DurationParameter("duration", "/request/parameters/duration", (String)null);

    public DurationParameter(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof DurationParameter) ? false : true;
        }
    }

    public int hashCode() {
        return 882963004;
    }

    /**
     * Display label, capitalized unlike the key "duration".
     */
    public String toString() {
        return "Duration";
    }
}
