/*
 * Three token tiers whose token counts (500, 1000 and 3000) match the numbers in their names and
 * rise in declaration order.
 */
package app.billing3;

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
        return this.tokens;
    }
}
