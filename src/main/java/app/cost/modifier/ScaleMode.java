/*
 * Lists the ways a cost modifier can scale, each with a priority equal to its position, 0 to 3.
 * ScaleModeComparator sorts on this priority.
 */
package app.cost.modifier;

import kotlin.enums.EnumEntries;

public enum ScaleMode {
    MULTIPLY_FROM_DIMENSIONS(0),
    MULTIPLY(1),
    MULTIPLY_CEIL(2),
    ADDITIVE(3);

    private final int priority;

    private static final EnumEntries $ENTRIES = io.sentry.config.a_2.w(values());

    ScaleMode(int priority) {
        this.priority = priority;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getPriority() {
        return this.priority;
    }
}
