/*
 * Immutable value holding three token counts and a rollover-access flag; equals, hashCode and
 * toString all use the same four fields, so equal balances hash alike.
 */
package app.core3;

import app.text.Strings;

/** Token balance breakdown. */
public final class TokenBalance {
    public final int subscriptionTokens;
    public final int rolloverTokens;
    public final int topUpTokens;
    public final boolean hasRolloverTokenAccess;

    public TokenBalance(int subscriptionTokens, int rolloverTokens, int topUpTokens, boolean hasRolloverTokenAccess) {
        this.subscriptionTokens = subscriptionTokens;
        this.rolloverTokens = rolloverTokens;
        this.topUpTokens = topUpTokens;
        this.hasRolloverTokenAccess = hasRolloverTokenAccess;
    }

    public int hashCode() {
        int hash = Integer.hashCode(this.subscriptionTokens);
        // Starts from the subscription count, folds in the rollover and top-up counts with
        // multiplier 31 through Strings.accumulateHash, then adds Boolean.hashCode of the flag,
        // which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.hasRolloverTokenAccess) + Strings.accumulateHash(this.topUpTokens, Strings.accumulateHash(this.rolloverTokens, hash * 31, 31), 31);
    }

    public String toString() {
        return new StringBuilder("Tokens(subscriptionTokens=").append(this.subscriptionTokens).append(", rolloverTokens=").append(this.rolloverTokens).append(", topUpTokens=").append(this.topUpTokens).append(", hasRolloverTokenAccess=").append(this.hasRolloverTokenAccess).append(")").toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenBalance)) {
            return false;
        }
        TokenBalance that = (TokenBalance) other;
        // Every field must match; for example (10, 0, 5, true) and (10, 0, 5, false) differ only
        // in the flag and so are unequal.
        if (this.subscriptionTokens != that.subscriptionTokens || this.rolloverTokens != that.rolloverTokens || this.topUpTokens != that.topUpTokens || this.hasRolloverTokenAccess != that.hasRolloverTokenAccess) {
            return false;
        }
        return true;
    }
}
