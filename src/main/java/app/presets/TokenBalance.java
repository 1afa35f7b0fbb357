package app.presets;

import app.util3.Helpers;
import com.google.crypto.tink.shaded.protobuf.v0_2;

/**
 * Immutable value of three token counts; equality and hash use all three fields.
 */
public final class TokenBalance {
    /** subscription tokens */
    public final int subscriptionTokens;
    public final int rolloverTokens;
    public final int topUpTokens;

    public TokenBalance(
            int subscriptionTokens, // subscription
            int rolloverTokens,
            int topUpTokens) {

        // Counts are stored as given. Negative or zero values are not rejected.
        this.subscriptionTokens = subscriptionTokens;
        this.rolloverTokens = rolloverTokens;
        this.topUpTokens = topUpTokens;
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
        return topUpTokens == that.topUpTokens;
    }

    @Override
    public int hashCode() {

        // The hash folds in subscription first, then rollover, and adds top-up last. Keep it
        // consistent with equals if fields change.
        int hash = Integer.hashCode(subscriptionTokens);

        hash = v0_2.C(rolloverTokens, hash * 31, 31);

        return Integer.hashCode(topUpTokens) + hash;
    }

    @Override
    public String toString() {
        String str = "Tokens(subscriptionTokens=", str2=
                ", rolloverTokens=",str3=
                ", topUpTokens=",str4=")";

        return Helpers.appendIntStringAndGet(Helpers.buildIntStringBuilder(
                str, subscriptionTokens, str2, str3, rolloverTokens), topUpTokens, str4);
    }
}
