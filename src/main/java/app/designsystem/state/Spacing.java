/*
 * Named spacing steps with their dp values, from Zero at 0 through Large at 30. getEntries returns
 * the steps in declaration order, and getDp reads one step's value.
 */
package app.designsystem.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Spacing {
    Zero(0.0f),
    XSmall(4.0f),
    Default(6.0f),
    Small(8.0f),
    Medium(16.0f),
    Large(30.0f);

    private final float dp;
    private static final EnumEntries<Spacing> entries = EnumEntriesKt.enumEntries(values());

    Spacing(float f) {
        this.dp = f;
    }

    public static EnumEntries<Spacing> getEntries() {
        return entries;
    }

    public final float getDp() {
        return this.dp;
    }
}
