/*
 * Holds an immutable pair of long colors, default and bold, with value-based equality, hashing and
 * a readable text form.
 */
package app.theme;

import ab.x_2;
import app.functions.AlignmentHelper;

public final class TertiaryColors {
    public final long defaultColor;
    public final long boldColor;

    public TertiaryColors(long defaultColor, long boldColor) {
        this.defaultColor = defaultColor;
        this.boldColor = boldColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TertiaryColors)) {
            return false;
        }
        TertiaryColors tertiaryColors = (TertiaryColors) obj;
        // Both fields must pass x_2.c for equality, default checked first; a null or
        // non-TertiaryColors argument returns false before that.
        if (!x_2.c(this.defaultColor, tertiaryColors.defaultColor)) {
            return false;
        }
        if (x_2.c(this.boldColor, tertiaryColors.boldColor)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = x_2.h;
        // Hash is 31 * Long.hashCode(defaultColor) + Long.hashCode(boldColor); e.g. default 0 and
        // bold 7 give 0 + 7 = 7.
        return Long.hashCode(this.boldColor) + (Long.hashCode(this.defaultColor) * 31);
    }

    @Override
    public final String toString() {
        return AlignmentHelper.concat("TertiaryColors(default=", x_2.i(this.defaultColor), ", bold=", x_2.i(this.boldColor), ")");
    }
}
