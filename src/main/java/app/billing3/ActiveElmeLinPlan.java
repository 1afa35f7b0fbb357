/*
 * Wraps a list of product IDs as a value: equals, hashCode and toString all delegate to that list,
 * so two plans holding equal lists in the same order are equal.
 */
package app.billing3;

import java.util.List;

public final class ActiveElmeLinPlan {

    public final Object productIds;

    /**
     * Pass a non-null list, because equals and hashCode call methods on it directly.
     */
    public ActiveElmeLinPlan(List productIds) {
        this.productIds = productIds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveElmeLinPlan)) {
            return false;
        }
        return this.productIds.equals(((ActiveElmeLinPlan) obj).productIds);
    }

    public final int hashCode() {
        return this.productIds.hashCode();
    }

    public final String toString() {
        return "ActiveElmeLinPlan(productIds=" + this.productIds + ")";
    }
}
