package app.presets;

import app.util3.Helpers;

/**
 * Immutable value of three token counts and the rollover access flag; equality and hash use all four.
 */
public final class TokenBalance {
    /** subscription tokens */
    public final int subscriptionTokens;
    public final int rolloverTokens;
    public final int topUpTokens;
    /** Whether rollover tokens count towards the balance the user may spend. */
    public final boolean hasRolloverTokenAccess;

    public TokenBalance(
            int subscriptionTokens, // subscription
            int rolloverTokens,
            int topUpTokens) {

        // Counts are stored as given. Negative or zero values are not rejected.
        this.subscriptionTokens = subscriptionTokens;
        this.rolloverTokens = rolloverTokens;
        this.topUpTokens = topUpTokens;
        this.hasRolloverTokenAccess = false;
    }

    /**
     * The balance with the rollover access flag the user's feature access gives; the store states
     * start from (0, 0, 0, false).
     */
    public TokenBalance(int subscriptionTokens, int rolloverTokens, int topUpTokens, boolean hasRolloverTokenAccess) {
        this.subscriptionTokens = subscriptionTokens;
        this.rolloverTokens = rolloverTokens;
        this.topUpTokens = topUpTokens;
        this.hasRolloverTokenAccess = hasRolloverTokenAccess;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TokenBalance)) {
            return false;
        }

        TokenBalance that = (TokenBalance)other;

        if (subscriptionTokens != that.subscriptionTokens) {
            return false;
        }
        if (rolloverTokens != that.rolloverTokens) {
            return false;
        }
        return topUpTokens == that.topUpTokens && hasRolloverTokenAccess == that.hasRolloverTokenAccess;
    }

    @Override
    public int hashCode() {

        // The hash folds in subscription first, then rollover, and adds top-up last. Keep it
        // consistent with equals if fields change.
        int hash = Integer.hashCode(subscriptionTokens);

        hash = (hash * 31 + Integer.hashCode(rolloverTokens)) * 31;

        return Boolean.hashCode(hasRolloverTokenAccess) + (Integer.hashCode(topUpTokens) + hash) * 31;
    }

    @Override
    public String toString() {
        String str = "Tokens(subscriptionTokens=", str2=
                ", rolloverTokens=",str3=
                ", topUpTokens=",str4=", hasRolloverTokenAccess=" + hasRolloverTokenAccess + ")";

        return Helpers.appendIntStringAndGet(Helpers.buildIntStringBuilder(
                str, subscriptionTokens, str2, str3, rolloverTokens), topUpTokens, str4);
    }
}
