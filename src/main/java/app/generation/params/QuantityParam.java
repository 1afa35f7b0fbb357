/*
 * Integer descriptor for quantity, shared as one instance keyed "quantity" at its parameters path,
 * with no items path.
 */
package app.generation.params;

public final class QuantityParam extends IntParam {

    // --- Public Constructors ---
    public QuantityParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof QuantityParam)) { return false; }
        // Any instance equals any other, so the constant hash below stays consistent with equals.
        return true;
    }

    @Override public final int hashCode() {
        return -310529811;
    }

    @Override public final String toString() {
        return "Quantity";
    }

    // --- Static Members & Constants ---
    public static final QuantityParam INSTANCE = new QuantityParam("quantity", "/request/parameters/quantity", null);
}
