/*
 * Immutable error state under the TokensError contract, carrying one flag that alone decides
 * equality, hashing and the printed form.
 */
package app.core3;

import app.config.ExpressionHelpers;

/** State for a paid account that is low on total tokens. */
public final class PaidLowTokensState implements TokensError {
    public final boolean isTopPlan;

    public PaidLowTokensState(boolean isTopPlan) {
        this.isTopPlan = isTopPlan;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isTopPlan);
    }

    /**
     * The printed label reads PaidLowTotalTokens rather than the class name and is followed by the
     * flag value.
     */
    public String toString() {
        return ExpressionHelpers.concatBoolean("PaidLowTotalTokens(isTopPlan=", ")", this.isTopPlan);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaidLowTokensState)) {
            return false;
        }
        return this.isTopPlan == ((PaidLowTokensState) other).isTopPlan;
    }
}
