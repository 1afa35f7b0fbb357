/*
 * Holds an immutable pair of long colors, default and bold, compared, hashed and printed by value.
 */
package app.theme;

import ab.x_2;
import app.functions.AlignmentHelper;

public final class SelectedColors {
    public final long defaultColor;
    public final long boldColor;

    public SelectedColors(long defaultColor, long boldColor) {
        this.defaultColor = defaultColor;
        this.boldColor = boldColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedColors)) {
            return false;
        }
        SelectedColors selectedColors = (SelectedColors) obj;
        // Returns false as soon as defaultColor fails x_2.c; boldColor decides the result only
        // after the defaults match.
        if (!x_2.c(this.defaultColor, selectedColors.defaultColor)) {
            return false;
        }
        if (x_2.c(this.boldColor, selectedColors.boldColor)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = x_2.h;
        // Hash is 31 * Long.hashCode(defaultColor) + Long.hashCode(boldColor); e.g. default 4 and
        // bold 4 give 124 + 4 = 128.
        return Long.hashCode(this.boldColor) + (Long.hashCode(this.defaultColor) * 31);
    }

    @Override
    public final String toString() {
        return AlignmentHelper.concat("SelectedColors(default=", x_2.i(this.defaultColor), ", bold=", x_2.i(this.boldColor), ")");
    }
}
