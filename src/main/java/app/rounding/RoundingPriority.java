/*
 * Ranks cost modifier kinds for rounding order, with each constant carrying an integer priority.
 */
package app.rounding;

import app.collections.a_2;
import app.network3.g_2;

public enum RoundingPriority {

    /**
     * The priorities equal the ordinals 0, 1 and 2, so the multiplicative kinds hold lower numbers
     * than the additive one.
     */
    MULTIPLY(0),
    MULTIPLY_CEIL(1),
    ADDITIVE(2);

    private static final a_2 $ENTRIES;

    static {
        RoundingPriority[] entries = values();
        $ENTRIES = g_2.k(entries);
    }

    private final int priority;

    RoundingPriority(int priority) {
        this.priority = priority;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getPriority() {
        return this.priority;
    }
}
