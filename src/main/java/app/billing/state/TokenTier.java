/*
 * Token tiers in ascending order, each carrying a fixed token count of 500, 1000 or 3000 that
 * getTokens returns.
 */
package app.billing.state;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum TokenTier {
    UNDER_500(500),
    UNDER_1000(1000),
    UNDER_3000(3000);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int tokens;

    TokenTier(int tokens) {
        this.tokens = tokens;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getTokens() {
        return tokens;
    }
}
