/*
 * Groups seven final color longs into one value object: a start and stop pair for panel, a start
 * and stop pair for dark, and three fade levels. equals, hashCode and toString each visit the
 * fields in the same declaration order, so adding a field means updating all three and the
 * constructor. Equality goes through ColorUtils.colorEquals, while the hash combines raw
 * Long.hashCode values with TextUtils2.hashStep.
 */
package app.theme;

import app.analytics.TextUtils2;
import com.google.crypto.tink.shaded.protobuf.v0_2;
import graphics.ColorUtils;

/**
 * Gradient-related colors for UI elements (panel, dark and fade gradients).
 */
public final class GradientColors2 {
    public final long panelStart;
    public final long panelStop;
    public final long darkStart;
    public final long darkStop;
    public final long fadeBold;
    public final long fadeDefault;
    public final long fadeTransparent;

    /**
     * All arguments are positional and share the long type, so swapping two of them, such as
     * darkStart and darkStop, still compiles.
     */
    public GradientColors2(long panelStart, long panelStop, long darkStart, long darkStop, long fadeBold, long fadeDefault, long fadeTransparent) {
        this.panelStart = panelStart;
        this.panelStop = panelStop;
        this.darkStart = darkStart;
        this.darkStop = darkStop;
        this.fadeBold = fadeBold;
        this.fadeDefault = fadeDefault;
        this.fadeTransparent = fadeTransparent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GradientColors2)) return false;

        GradientColors2 that = (GradientColors2) other;
        // Comparison stops at the first field whose colors differ; the same-reference and
        // wrong-type cases are already settled above.
        if (!ColorUtils.colorEquals(this.panelStart, that.panelStart)) return false;
        if (!ColorUtils.colorEquals(this.panelStop, that.panelStop)) return false;
        if (!ColorUtils.colorEquals(this.darkStart, that.darkStart)) return false;
        if (!ColorUtils.colorEquals(this.darkStop, that.darkStop)) return false;
        if (!ColorUtils.colorEquals(this.fadeBold, that.fadeBold)) return false;
        if (!ColorUtils.colorEquals(this.fadeDefault, that.fadeDefault)) return false;
        if (!ColorUtils.colorEquals(this.fadeTransparent, that.fadeTransparent)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int seed = ColorUtils.seed;
        // panelStart seeds the hash times 31, so a panelStart hash of 1 starts the chain at 31.
        // Five hashStep calls then fold in panelStop through fadeDefault, and fadeTransparent is
        // added last.
        int result = java.lang.Long.hashCode(panelStart) * 31;
        result = TextUtils2.hashStep(result, 31, panelStop);
        result = TextUtils2.hashStep(result, 31, darkStart);
        result = TextUtils2.hashStep(result, 31, darkStop);
        result = TextUtils2.hashStep(result, 31, fadeBold);
        result = TextUtils2.hashStep(result, 31, fadeDefault);
        return java.lang.Long.hashCode(fadeTransparent) + result;
    }

    @Override
    public final String toString() {
        String panelStartText = ColorUtils.colorString(panelStart);
        String panelStopText = ColorUtils.colorString(panelStop);
        String darkStartText = ColorUtils.colorString(darkStart);
        String darkStopText = ColorUtils.colorString(darkStop);
        String fadeBoldText = ColorUtils.colorString(fadeBold);
        String fadeDefaultText = ColorUtils.colorString(fadeDefault);
        String fadeTransparentText = ColorUtils.colorString(fadeTransparent);
        // The text is built in three appends to one shared builder. appendAndBuild finishes it
        // with the last value and the closing parenthesis, under the label GradientColors.
        StringBuilder builder = v0_2.p("GradientColors(panelStart=", panelStartText,
                ", panelStop=", panelStopText, ", darkStart=");
        v0_2.B(builder, darkStartText, ", darkStop=", darkStopText, ", fadeBold=");
        v0_2.B(builder, fadeBoldText, ", fadeDefault=", fadeDefaultText, ", fadeTransparent=");
        return TextUtils2.appendAndBuild(builder, fadeTransparentText, ")");
    }
}
