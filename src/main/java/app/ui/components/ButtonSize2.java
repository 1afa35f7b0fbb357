/*
 * Three fixed button sizes, each holding a dp value of 48, 36 or 32 that getDp_D9Ej5fM returns.
 */
package app.ui.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonSize2 {
    Default(48),
    Medium(36),
    Small(32);

    /**
     * Built once from values(), so getEntries hands out the same entry list every time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final float dp;

    ButtonSize2(float dp) {
        this.dp = dp;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final float getDp_D9Ej5fM() {
        return this.dp;
    }

}
