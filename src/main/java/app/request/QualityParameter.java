/*
 * Scalar parameter for quality at /request/parameters/quality, with no UI key.
 */
package app.request;

public final class QualityParameter extends ScalarParameter {
    public static final QualityParameter INSTANCE = new QualityParameter("quality", "/request/parameters/quality", (String)null);

    public QualityParameter(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    /**
     * The class check alone decides equality, and the constant hashCode stays consistent with it.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof QualityParameter) ? false : true;
        }
    }

    public int hashCode() {
        return -1334253737;
    }

    public String toString() {
        return "Quality";
    }
}
