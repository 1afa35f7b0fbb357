/*
 * Immutable set of four long colors keyed by plan tier (free, basic, standard, pro), compared,
 * hashed and printed by value.
 */
package app.theme;

import app.functions.AlignmentHelper;
import moderation.errors.FloatHashing;

public final class PlanColors2 {
    public final long basic;
    public final long free;
    public final long pro;
    public final long standard;

    /**
     * Arguments follow tier order; ThemeDefinitions passes OrangePalette.offWhite,
     * ColorPalette.sand, GreenPalette.shade1 and TealPalette.shade2.
     */
    public PlanColors2(long free, long basic, long standard, long pro) {
        this.free = free;
        this.basic = basic;
        this.standard = standard;
        this.pro = pro;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanColors2)) {
            return false;
        }
        PlanColors2 other = (PlanColors2) obj;
        // Checks run in constructor order and stop at the first field that ab.x_2.c reports
        // unequal.
        if (!ab.x_2.c(this.free, other.free)) {
            return false;
        }
        if (!ab.x_2.c(this.basic, other.basic)) {
            return false;
        }
        if (!ab.x_2.c(this.standard, other.standard)) {
            return false;
        }
        if (!ab.x_2.c(this.pro, other.pro)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = ab.x_2.h;
        // free seeds the hash times 31, basic and then standard are folded in by
        // FloatHashing.hashStep, and pro is added last without a multiplier.
        int seed = Long.hashCode(this.free) * 31;
        int combined = FloatHashing.hashStep(seed, 31, this.basic);
        return Long.hashCode(this.pro) + FloatHashing.hashStep(combined, 31, this.standard);
    }

    @Override
    public final String toString() {
        String freeText = ab.x_2.i(this.free);
        String basicText = ab.x_2.i(this.basic);
        String standardText = ab.x_2.i(this.standard);
        String proText = ab.x_2.i(this.pro);
        // The text starts with PlanColors( rather than the class name; appendPairClose adds
        // standard, pro and the closing parenthesis.
        StringBuilder builder = AlignmentHelper.startBuilder("PlanColors(free=", freeText, ", basic=", basicText, ", standard=");
        return FloatHashing.appendPairClose(builder, standardText, ", pro=", proText, ")");
    }
}
