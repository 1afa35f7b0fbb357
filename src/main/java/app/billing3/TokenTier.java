package app.billing3;

import nx.a_2;
import uh.i_2;

public enum TokenTier {
    /**
     * getTokens returns the number in the constant's name, for example 1000 for UNDER_1000.
     */
    UNDER_500(500),
    UNDER_1000(1000),
    UNDER_3000(3000);

    private static final a_2 $ENTRIES = i_2.o(values());
    private final int tokens;

    TokenTier(int tokens) {
        this.tokens = tokens;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getTokens() {
        return this.tokens;
    }
}
