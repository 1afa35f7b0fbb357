/*
 * Holds three final color longs set once by the constructor and gives them value behavior. equals
 * compares them field by field through ColorUtils.colorEquals. hashCode folds them together in
 * declaration order. toString renders each through ColorUtils.colorString and labels the result
 * AccentColors rather than the class's own name.
 */
package app.theme;

import app.analytics.TextUtils2;
import com.google.crypto.tink.shaded.protobuf.v0_2;
import graphics.ColorUtils;

/**
 * Accent colors (highlights).
 */
public final class AccentColors3 {
    public final long primary;
    public final long secondary;
    public final long tertiary;

    public AccentColors3(long primary, long secondary, long tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccentColors3)) return false;

        AccentColors3 that = (AccentColors3) other;
        if (!ColorUtils.colorEquals(this.primary, that.primary)) return false;
        if (!ColorUtils.colorEquals(this.secondary, that.secondary)) return false;
        if (!ColorUtils.colorEquals(this.tertiary, that.tertiary)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int seed = ColorUtils.seed;
        // Starts the hash from primary's Long.hashCode times 31, so a hash of 2 gives 62.
        // TextUtils2.hashStep then folds in secondary, and tertiary's hash is added last without
        // another multiply.
        int result = java.lang.Long.hashCode(primary) * 31;
        result = TextUtils2.hashStep(result, 31, secondary);
        return java.lang.Long.hashCode(tertiary) + result;
    }

    @Override
    public final String toString() {
        String primaryText = ColorUtils.colorString(primary);
        String secondaryText = ColorUtils.colorString(secondary);
        String tertiaryText = ColorUtils.colorString(tertiary);
        return TextUtils2.appendAndBuild(v0_2.p("AccentColors(primary=", primaryText, ", secondary=", secondaryText,
                ", tertiary="), tertiaryText, ")");
    }
}
