/*
 * Immutable editor event that carries a selected quantity and compares by value: two instances are
 * equal exactly when their quantities match, and the hash is the quantity's Integer hash.
 */
package app.generation.ui2;

import app.functions.AlignmentHelper;

public final class QuantitySelected implements EditorEvent {
    public final int quantity;

    public QuantitySelected(int i) {
        this.quantity = i;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuantitySelected)) {
            return false;
        }
        return this.quantity == ((QuantitySelected) obj).quantity;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.quantity);
    }

    @Override
    public final String toString() {
        // The text is built from a fixed prefix, the quantity and a closing parenthesis.
        return AlignmentHelper.join("OnQuantitySelected(quantity=", this.quantity, ")");
    }
}
