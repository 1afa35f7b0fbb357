/*
 * Named spacing steps carrying fixed dp values, declared in ascending order from 0 to 30, so
 * ordinal order matches size order.
 */
package app.ui5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SpacingSize {
    Zero(0.0f),
    XSmall(4.0f),
    Default(6.0f),
    Small(8.0f),
    Medium(16.0f),
    Large(30.0f);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final float dp;

    SpacingSize(float f) {
        this.dp = f;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Returns the raw dp float, e.g. Medium gives 16.0.
     */
    public final float getDp_D9Ej5fM() {
        return this.dp;
    }
}
