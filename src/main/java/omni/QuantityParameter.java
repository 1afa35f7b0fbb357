/*
 * Defines quantity as a numeric parameter at path /request/parameters/quantity, with a null third
 * argument. All instances are treated as equal and return one fixed hash code.
 */
package omni;

public final class QuantityParameter extends NumericParameter {
    public static final QuantityParameter QUANTITY = new QuantityParameter("quantity", "/request/parameters/quantity", (String) null);

    public QuantityParameter(String str, String str2, String str3) {
        super(str, str2, str3);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof QuantityParameter);
    }

    @Override
    public final int hashCode() {
        return -1788234375;
    }

    @Override
    public final String toString() {
        return "Quantity";
    }
}
