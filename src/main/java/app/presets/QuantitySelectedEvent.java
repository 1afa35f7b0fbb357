/*
 * Value object carrying a selected quantity as a HostedUiCauseMessage; two instances are equal
 * exactly when their quantities match, and the hash is derived from that single int, so equal
 * events hash alike.
 */
package app.presets;

import app.text.Strings;

public final class QuantitySelectedEvent implements HostedUiCauseMessage {
    public final int quantity;

    public QuantitySelectedEvent(int quantity) {
        this.quantity = quantity;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another QuantitySelectedEvent can be equal; null and other message types give
        // false.
        if (!(other instanceof QuantitySelectedEvent)) {
            return false;
        }
        QuantitySelectedEvent that = (QuantitySelectedEvent) other;
        return this.quantity == that.quantity;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.quantity);
    }

    @Override
    public final String toString() {
        return Strings.concatInt("OnQuantitySelected(quantity=", this.quantity, ")");
    }
}
