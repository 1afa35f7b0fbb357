/*
 * Object parameter for dimensions whose path is /request itself and which, unlike the other
 * parameters here, carries a UI key.
 */
package app.request;

public final class DimensionsParameter extends ObjectParameter {
    public static final DimensionsParameter INSTANCE = new DimensionsParameter("dimensions", "/request", "ui:properties.dimensions");

    public DimensionsParameter(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof DimensionsParameter) ? false : true;
        }
    }

    public int hashCode() {
        return 1601722997;
    }

    /**
     * Display label; equality is decided by class alone.
     */
    public String toString() {
        return "Dimensions";
    }
}
