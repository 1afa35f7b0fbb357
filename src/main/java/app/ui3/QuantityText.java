/*
 * UiText value holding a resource id, an integer quantity and a list of arguments. Two values are
 * equal only when all three match.
 */
package app.ui3;

import java.util.List;

public final class QuantityText implements UiText {
    public final List args;
    public final int quantity;
    public final int quantityResId;

    public QuantityText(int quantityResId, int quantity, List args) {
        this.quantityResId = quantityResId;
        this.quantity = quantity;
        this.args = args;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuantityText)) {
            return false;
        }
        QuantityText that = (QuantityText) other;
        if (this.quantityResId == that.quantityResId) {
            if (this.quantity == that.quantity) {
                // List equality compares elements in order, so the same arguments in a different
                // order make the values unequal.
                boolean equals = this.args.equals(that.args);
                if (equals) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.quantityResId);
        int result = this.quantity;
        // The hash starts from the resource id, folds in the quantity through b2.a_2.C, then adds
        // the hash of the argument list.
        int result2 = b2.a_2.C(result, hashCode * 31, 31);
        return result2 + this.args.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form Quantity(quantityResId=..., quantity=..., args=...).
        return s2.b_2.p(l4.j_2.r("Quantity(quantityResId=", this.quantityResId, ", quantity=", this.quantity, ", args="), this.args, ")");
    }
}
