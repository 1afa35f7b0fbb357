/*
 * A value object holding the product ids of an active auto top-up plan, whose equality and hash
 * depend on that id list alone.
 */
package app.billing.state;

import java.util.List;

public final class ActiveElmeLinPlan {
    /**
     * Declared as Object but only set from the constructor's List, so equals compares the lists
     * element by element in order; it must be non-null because equals and hashCode call methods on
     * it.
     */
    public final Object productIds;

    public ActiveElmeLinPlan(List<String> productIds) {
        this.productIds = productIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActiveElmeLinPlan)
                && this.productIds.equals(((ActiveElmeLinPlan) obj).productIds);
    }

    @Override
    public final int hashCode() {
        return this.productIds.hashCode();
    }

    @Override
    public final String toString() {
        return "ActiveElmeLinPlan(productIds=" + this.productIds + ")";
    }
}
