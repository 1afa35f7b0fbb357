/*
 * UiText for a plural resource, made of a resource id, a count and format arguments. Equality and
 * hash cover all three fields.
 */
package app.tokens.ui;

import app.ui3.UiText;
import java.util.List;

public final class Quantity implements UiText {
    public final int quantityResId;
    public final int quantity;
    public final List<Object> args;

    /**
     * Keeps the caller's list itself, so later changes to that list change equality and hash. args
     * must not be null, or equals and hashCode throw.
     */
    public Quantity(int quantityResId, int quantity, List args) {
        this.quantityResId = quantityResId;
        this.quantity = quantity;
        this.args = args;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quantity)) {
            return false;
        }
        Quantity quantity = (Quantity) obj;
        if (this.quantityResId == quantity.quantityResId && this.quantity == quantity.quantity && this.args.equals(quantity.args)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Computes (resId*31 + quantity)*31 + args.hashCode(). For example, resId 1, quantity 2
        // and an empty list with hash 1 give (31+2)*31+1 = 1024.
        return this.args.hashCode() + (Integer.hashCode(this.quantity) + Integer.hashCode(this.quantityResId) * 31) * 31;
    }

    public String toString() {
        int resId = this.quantityResId;
        int count = this.quantity;
        return "Quantity(quantityResId=" + resId + ", quantity=" + count + ", args=" + this.args + ")";
    }
}
