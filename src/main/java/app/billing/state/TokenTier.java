/*
 * Token tiers in ascending order, each carrying a fixed token count of 500, 1000 or 3000 that
 * getTokens returns.
 */
package app.billing.state;

public enum TokenTier {
    UNDER_500(500),
    UNDER_1000(1000),
    UNDER_3000(3000);

    private static final enums.EnumEntries $ENTRIES = io.sentry.config.a_2.w(values());
    private final int tokens;

    TokenTier(int tokens) {
        this.tokens = tokens;
    }

    public static enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getTokens() {
        return tokens;
    }
}
