/*
 * Immutable value holding four packed colour longs for plan tiers, with value-based equality,
 * hashing and a readable string form. ThemeColorsDefaults builds one as part of its foreground
 * colours.
 */
package app.theme;

import app.graphics.IconTint;
import app.imagepicker2.ComposeUtils;
import app.payment.Utils;

public final class PlanTierColors {
    public final long free;
    public final long basic;
    public final long standard;
    public final long pro;

    public PlanTierColors(long free, long basic, long standard, long pro) {
        this.free = free;
        this.basic = basic;
        this.standard = standard;
        this.pro = pro;
    }

    /**
     * Compares free, basic, standard, then pro with IconTint.areEqual and stops at the first
     * mismatch; an argument of any other type, null included, gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanTierColors)) {
            return false;
        }
        PlanTierColors planTierColors = (PlanTierColors) obj;
        if (!IconTint.areEqual(this.free, planTierColors.free)) {
            return false;
        }
        if (!IconTint.areEqual(this.basic, planTierColors.basic)) {
            return false;
        }
        if (!IconTint.areEqual(this.standard, planTierColors.standard)) {
            return false;
        }
        if (IconTint.areEqual(this.pro, planTierColors.pro)) {
            return true;
        }
        return false;
    }

    /**
     * Starts from Long.hashCode(free) times 31, folds in basic and then standard through
     * ComposeUtils.hashWithLong with multiplier 31, and finally adds Long.hashCode(pro), so equal
     * instances hash alike.
     */
    @Override
    public final int hashCode() {
        int marker = IconTint.initMarker;
        return Long.hashCode(this.pro) + ComposeUtils.hashWithLong(ComposeUtils.hashWithLong(Long.hashCode(this.free) * 31, 31, this.basic), 31, this.standard);
    }

    /**
     * Produces text such as PlanColors(free=…, basic=…, standard=…, pro=…), with the prefix
     * PlanColors and each colour rendered by IconTint.asString; the first five pieces go into one
     * builder call and the rest are appended.
     */
    @Override
    public final String toString() {
        String freeText = IconTint.asString(this.free);
        String basicText = IconTint.asString(this.basic);
        String standardText = IconTint.asString(this.standard);
        String proText = IconTint.asString(this.pro);
        StringBuilder builder = Utils.newBuilderFive("PlanColors(free=", freeText, ", basic=", basicText, ", standard=");
        builder.append(standardText);
        builder.append(", pro=");
        builder.append(proText);
        builder.append(")");
        return builder.toString();
    }
}
