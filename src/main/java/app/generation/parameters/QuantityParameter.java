/*
 * Describes the numeric quantity parameter through one shared instance at
 * /request/parameters/quantity with no properties path. Instances are compared by type only.
 */
package app.generation.parameters;

/**
 * Quantity parameter for specifying number of items to generate.
 */
public final class QuantityParameter extends NumericParameter {
    public static final QuantityParameter QUANTITY =
            new QuantityParameter("quantity", "/request/parameters/quantity", null);

    public QuantityParameter(String title, String jsonPathParent, String jsonPathProperties) {
        super(title, jsonPathParent, jsonPathProperties);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuantityParameter)) return false;
        // Fields are ignored, so every QuantityParameter equals QUANTITY.
        return true;
    }

    @Override
    public int hashCode() {
        return -1788234375;
    }

    @Override
    public String toString() {
        return "Quantity";
    }
}
