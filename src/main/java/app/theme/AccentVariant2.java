/*
 * Immutable subtle and default color pair for one accent, with equality, hashing and printing by
 * value.
 */
package app.theme;

import app.functions.AlignmentHelper;

public final class AccentVariant2 {
    public final long defaultColor;
    public final long subtle;

    /**
     * Subtle comes first; ThemeDefinitions passes, for example, GreenPalette.shade3 as subtle and
     * GreenPalette.shade1 as default.
     */
    public AccentVariant2(long subtle, long defaultColor) {
        this.subtle = subtle;
        this.defaultColor = defaultColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccentVariant2)) {
            return false;
        }
        AccentVariant2 other = (AccentVariant2) obj;
        if (!ab.x_2.c(this.subtle, other.subtle)) {
            return false;
        }
        if (!ab.x_2.c(this.defaultColor, other.defaultColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = ab.x_2.h;
        // The hash is subtle's hash times 31 plus defaultColor's hash, so the two values swapped
        // give a different hash unless their hashes coincide.
        return Long.hashCode(this.defaultColor) + (Long.hashCode(this.subtle) * 31);
    }

    @Override
    public final String toString() {
        String subtleText = ab.x_2.i(this.subtle);
        String defaultText = ab.x_2.i(this.defaultColor);
        // The printed name is AccentVariant, without the 2.
        return AlignmentHelper.concat("AccentVariant(subtle=", subtleText, ", default=", defaultText, ")");
    }
}
