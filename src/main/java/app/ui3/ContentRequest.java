/*
 * Holds the arguments of one UiHelpers.StrengthSlider call and repeats that call with the given
 * Composer each time it is invoked.
 */
package app.ui3;

public final class ContentRequest implements vx.f_2 {
    /**
     * $min, $max, $steps and $value reach the slider exactly as stored; this class does not check
     * their range.
     */
    public final float $max;
    public final float $min;
    public final na.q_2 $modifier;
    public final vx.d_2 $onValueChange;
    public final int $steps;
    public final float $value;

    public ContentRequest(float min, float max, int steps, float value, na.q_2 modifier, vx.d_2 onValueChange, int changed) {
        this.$min = min;
        this.$max = max;
        this.$steps = steps;
        this.$value = value;
        this.$modifier = modifier;
        this.$onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object $force) {
        // The first argument must be a Composer and the second an Integer; otherwise these casts
        // throw ClassCastException.
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) $force).intValue();
        // The flags passed are always androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
        UiHelpers.StrengthSlider(this.$min, this.$max, this.$steps, this.$value, this.$modifier, this.$onValueChange, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
