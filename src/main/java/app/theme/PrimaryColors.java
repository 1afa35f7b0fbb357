/*
 * Holds an immutable pair of long colors, default and subtle, with value-based equality, hashing
 * and a readable text form.
 */
package app.theme;

import ab.x_2;
import app.functions.AlignmentHelper;

public final class PrimaryColors {
    public final long defaultColor;
    public final long subtleColor;

    public PrimaryColors(long defaultColor, long subtleColor) {
        this.defaultColor = defaultColor;
        this.subtleColor = subtleColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryColors)) {
            return false;
        }
        PrimaryColors primaryColors = (PrimaryColors) obj;
        // Both fields must pass x_2.c for equality, default first; a non-PrimaryColors argument or
        // null returns false earlier.
        if (!x_2.c(this.defaultColor, primaryColors.defaultColor)) {
            return false;
        }
        if (x_2.c(this.subtleColor, primaryColors.subtleColor)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = x_2.h;
        // Hash is 31 * Long.hashCode(defaultColor) + Long.hashCode(subtleColor); e.g. default 2
        // and subtle 1 give 62 + 1 = 63.
        return Long.hashCode(this.subtleColor) + (Long.hashCode(this.defaultColor) * 31);
    }

    @Override
    public final String toString() {
        return AlignmentHelper.concat("PrimaryColors(default=", x_2.i(this.defaultColor), ", subtle=", x_2.i(this.subtleColor), ")");
    }
}
