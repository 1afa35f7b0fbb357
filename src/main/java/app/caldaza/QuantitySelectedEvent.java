/*
 * Event carrying a selected quantity, compared and hashed by that int alone.
 */
package app.caldaza;

public final class QuantitySelectedEvent implements UiEvent {
    public final int quantity;

    public QuantitySelectedEvent(int i) {
        this.quantity = i;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two events with the same quantity are equal, e.g. QuantitySelectedEvent(4) equals
        // another QuantitySelectedEvent(4), so duplicates can be deduplicated or compared by state
        // holders.
        return (obj instanceof QuantitySelectedEvent) && this.quantity == ((QuantitySelectedEvent) obj).quantity;
    }

    public final int hashCode() {
        return Integer.hashCode(this.quantity);
    }

    public final String toString() {
        // The text is labelled OnQuantitySelected, not with the class name.
        return "OnQuantitySelected(quantity=" + this.quantity + ")";
    }
}
