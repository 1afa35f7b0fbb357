/*
 * Keeps every argument of a UiHelpers.TextWithTooltip call, including the color as a long and the
 * changed flags. On each invoke it repeats that call with the supplied Composer.
 */
package app.ui3;

public final class ContentState2 implements vx.f_2 {
    public final String $text;
    public final String $tooltip;
    public final na.q_2 $modifier;
    public final ub.l_2 $onClick;
    public final long $color;
    public final int $upboost;
    public final int $tooltipStyle;
    public final int $textAlign;
    public final int $$changed;

    /**
     * Stores all nine values unchanged; invoke forwards them in the same order, with only
     * $$changed adjusted.
     */
    public ContentState2(String text, String tooltip, na.q_2 modifier, ub.l_2 onClick, long color, int upboost, int tooltipStyle, int textAlign, int changed) {
        this.$text = text;
        this.$tooltip = tooltip;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$color = color;
        this.$upboost = upboost;
        this.$tooltipStyle = tooltipStyle;
        this.$textAlign = textAlign;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object $force) {
        // composerArg must be a Composer, or this cast throws ClassCastException.
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) $force).intValue();
        int $changed = this.$$changed;
        // The flags are the stored $$changed with the low bit set, passed through updateChangedFlags. For
        // example, 2 becomes 3.
        UiHelpers.TextWithTooltip(this.$text, this.$tooltip, this.$modifier, this.$onClick, this.$color, this.$upboost, this.$tooltipStyle, this.$textAlign, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
