/*
 * Ranks the kinds of token cost modifier as 0, 1 and 2 for ordering; getPriority gives the rank
 * and getEntries a list of the constants built at class load.
 */
package app.rounding;

import kotlin.enums.EnumEntries;

import uh.i_2;

public enum OperationPriority {
    MULTIPLY(0),
    MULTIPLY_CEIL(1),
    ADDITIVE(2);

    private static final EnumEntries $ENTRIES = i_2.o(values());
    private final int priority;

    OperationPriority(int priority) {
        this.priority = priority;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getPriority() {
        return this.priority;
    }
}
