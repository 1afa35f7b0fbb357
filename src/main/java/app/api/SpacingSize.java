/*
 * Maps named spacing steps to fixed dp values, read through getDp_D9Ej5fM. Declaration order is
 * ascending by value (0, 4, 6, 8, 16, 30), so ordinal order matches size order.
 */
package app.api;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SpacingSize {
    Zero(0),
    XSmall(4),
    Default(6),
    Small(8),
    Medium(16),
    Large(30);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final float dp;

    SpacingSize(float dp) {
        this.dp = dp;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final float getDp_D9Ej5fM() {
        return this.dp;
    }
}
