/*
 * Immutable four-tier plan color set (free, basic, standard, pro) with the same fields, equality,
 * hashing and text as PlanColors2. Because equals tests instanceof ProPlanColors, an instance
 * never equals a PlanColors2.
 */
package app.theme;

import app.functions.AlignmentHelper;
import moderation.errors.FloatHashing;

public final class ProPlanColors {
    public final long basic;
    public final long free;
    public final long pro;
    public final long standard;

    /**
     * ThemeDefinitions passes offWhite, sand, GreenPalette.shade1 and TealPalette.shade2, the same
     * four values its PlanColors2 gets.
     */
    public ProPlanColors(long free, long basic, long standard, long pro) {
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
        if (!(obj instanceof ProPlanColors)) {
            return false;
        }
        ProPlanColors other = (ProPlanColors) obj;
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
        // free seeds the hash times 31, hashStep folds in basic and standard, and pro is added
        // last, the same steps PlanColors2 uses for equal field values.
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
        // The printed prefix is PlanColors(, identical to PlanColors2's, so the string alone does
        // not show which type produced it.
        StringBuilder builder = AlignmentHelper.startBuilder("PlanColors(free=", freeText, ", basic=", basicText, ", standard=");
        return FloatHashing.appendPairClose(builder, standardText, ", pro=", proText, ")");
    }
}
