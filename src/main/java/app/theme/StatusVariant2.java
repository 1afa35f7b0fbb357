/*
 * Holds an immutable pair of long colors, default and bold, with value-based equality, hashing and
 * a readable text form.
 */
package app.theme;

import ab.x_2;
import app.functions.AlignmentHelper;

public final class StatusVariant2 {
    public final long defaultColor;
    public final long boldColor;

    public StatusVariant2(long defaultColor, long boldColor) {
        this.defaultColor = defaultColor;
        this.boldColor = boldColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusVariant2)) {
            return false;
        }
        StatusVariant2 statusVariant2 = (StatusVariant2) obj;
        // Equal only when both fields pass x_2.c, default checked first; null or any other type
        // fails at the instanceof test.
        if (!x_2.c(this.defaultColor, statusVariant2.defaultColor)) {
            return false;
        }
        if (x_2.c(this.boldColor, statusVariant2.boldColor)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = x_2.h;
        // Computes 31 * hash(default) + hash(bold), where Long.hashCode folds the high and low 32
        // bits; e.g. default 1 and bold 2 give 31 + 2 = 33.
        return Long.hashCode(this.boldColor) + (Long.hashCode(this.defaultColor) * 31);
    }

    @Override
    public final String toString() {
        return AlignmentHelper.concat("StatusVariant(default=", x_2.i(this.defaultColor), ", bold=", x_2.i(this.boldColor), ")");
    }
}
