/*
 * Holds an immutable pair of long colors, default and bold, with value-based equality, hashing and
 * a readable text form.
 */
package app.theme;

import ab.x_2;
import app.functions.AlignmentHelper;

public final class SecondaryColors {
    public final long defaultColor;
    public final long boldColor;

    public SecondaryColors(long defaultColor, long boldColor) {
        this.defaultColor = defaultColor;
        this.boldColor = boldColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondaryColors)) {
            return false;
        }
        SecondaryColors secondaryColors = (SecondaryColors) obj;
        // Equality needs both fields to pass x_2.c, default first; a null or non-SecondaryColors
        // argument fails at the instanceof test.
        if (!x_2.c(this.defaultColor, secondaryColors.defaultColor)) {
            return false;
        }
        if (x_2.c(this.boldColor, secondaryColors.boldColor)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = x_2.h;
        // Hash is 31 * Long.hashCode(defaultColor) + Long.hashCode(boldColor); e.g. default 1 and
        // bold 0 give 31 + 0 = 31.
        return Long.hashCode(this.boldColor) + (Long.hashCode(this.defaultColor) * 31);
    }

    @Override
    public final String toString() {
        return AlignmentHelper.concat("SecondaryColors(default=", x_2.i(this.defaultColor), ", bold=", x_2.i(this.boldColor), ")");
    }
}
