/*
 * Holds an immutable pair of long colors, default and bold, compared, hashed and printed by value.
 */
package app.theme;

import ab.x_2;
import app.functions.AlignmentHelper;

public final class InverseColors2 {
    public final long defaultColor;
    public final long boldColor;

    public InverseColors2(long defaultColor, long boldColor) {
        this.defaultColor = defaultColor;
        this.boldColor = boldColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InverseColors2)) {
            return false;
        }
        InverseColors2 inverseColors2 = (InverseColors2) obj;
        // Returns false as soon as defaultColor fails x_2.c, so boldColor is checked only after
        // the defaults match.
        if (!x_2.c(this.defaultColor, inverseColors2.defaultColor)) {
            return false;
        }
        if (x_2.c(this.boldColor, inverseColors2.boldColor)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = x_2.h;
        // Hash is 31 * Long.hashCode(defaultColor) + Long.hashCode(boldColor); e.g. default 3 and
        // bold 5 give 93 + 5 = 98.
        return Long.hashCode(this.boldColor) + (Long.hashCode(this.defaultColor) * 31);
    }

    @Override
    public final String toString() {
        return AlignmentHelper.concat("InverseColors(default=", x_2.i(this.defaultColor), ", bold=", x_2.i(this.boldColor), ")");
    }
}
