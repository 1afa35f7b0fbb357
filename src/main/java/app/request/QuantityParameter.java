/*
 * Number parameter for quantity at /request/parameters/quantity, without a UI key.
 */
package app.request;

public final class QuantityParameter extends NumberParameter {
    public static final QuantityParameter INSTANCE = new QuantityParameter("quantity", "/request/parameters/quantity", (String)null);

    public QuantityParameter(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    /**
     * Every QuantityParameter equals every other and shares one hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof QuantityParameter) ? false : true;
        }
    }

    public int hashCode() {
        return 1589971251;
    }

    public String toString() {
        return "Quantity";
    }
}
