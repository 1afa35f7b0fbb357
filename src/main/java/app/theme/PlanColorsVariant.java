/*
 * Keeps one final color long per plan tier, free, basic, standard and pro, as a value object.
 * equals compares the four tiers in order through ColorUtils.colorEquals, and hashCode chains them
 * starting from free. toString prints them under the label PlanColors rather than the class's own
 * name.
 */
package app.theme;

import app.analytics.TextUtils2;
import com.google.crypto.tink.shaded.protobuf.v0_2;
import graphics.ColorUtils;

/**
 * Plan colors (variant).
 */
public final class PlanColorsVariant {
    public final long free;
    public final long basic;
    public final long standard;
    public final long pro;

    public PlanColorsVariant(long free, long basic, long standard, long pro) {
        this.free = free;
        this.basic = basic;
        this.standard = standard;
        this.pro = pro;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlanColorsVariant)) return false;

        PlanColorsVariant that = (PlanColorsVariant) other;
        if (!ColorUtils.colorEquals(this.free, that.free)) return false;
        if (!ColorUtils.colorEquals(this.basic, that.basic)) return false;
        if (!ColorUtils.colorEquals(this.standard, that.standard)) return false;
        if (!ColorUtils.colorEquals(this.pro, that.pro)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int seed = ColorUtils.seed;
        // free seeds the hash times 31, TextUtils2.hashStep folds in basic and standard, and pro's
        // hash is added at the end without a multiply.
        int result = java.lang.Long.hashCode(free) * 31;
        result = TextUtils2.hashStep(result, 31, basic);
        result = TextUtils2.hashStep(result, 31, standard);
        return java.lang.Long.hashCode(pro) + result;
    }

    @Override
    public final String toString() {
        String freeText = ColorUtils.colorString(free);
        String basicText = ColorUtils.colorString(basic);
        String standardText = ColorUtils.colorString(standard);
        String proText = ColorUtils.colorString(pro);
        // appendPairAndBuild appends the standard value, the pro label and value, and then the
        // closing parenthesis.
        return TextUtils2.appendPairAndBuild(v0_2.p("PlanColors(free=", freeText, ", basic=", basicText,
                ", standard="), standardText, ", pro=", proText, ")");
    }
}
