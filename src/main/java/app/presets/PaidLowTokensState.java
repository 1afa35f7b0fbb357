/*
 * InsufficientTokensError state carrying one flag, isTopPlan; its equality, hash and text all
 * derive from that flag alone.
 */
package app.presets;

import app.callbacks.HashUtils;

/**
 * Subscriber's total tokens are low.
 */
public final class PaidLowTokensState implements InsufficientTokensError {

    public final boolean isTopPlan;

    public PaidLowTokensState(boolean isTopPlan) {
        this.isTopPlan = isTopPlan;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaidLowTokensState)) {
            return false;
        }

        PaidLowTokensState that = (PaidLowTokensState)other;

        // Two states are equal exactly when their isTopPlan flags match.
        return isTopPlan == that.isTopPlan;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(isTopPlan);
    }

    @Override
    public String toString() {
        return HashUtils.formatBoolean("PaidLowTotalTokens(isTopPlan=", ")", isTopPlan);
    }
}
