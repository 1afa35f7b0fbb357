/*
 * Repeats a LeoStrengthSlider call with the captured bounds, step count, current value, modifier
 * and change handler, using the Composer passed to invoke. The second invoke argument is ignored,
 * and nothing is recomputed, so each call uses the construction-time values.
 */
package app.tokens.ui;

import composition.Composer;
import composition.ComposerHelpers;
import functions.Function1;
import functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ComposeCallbackFour implements Function2 {
    /**
     * Lower and upper slider bounds, passed to LeoStrengthSlider in that order. Both are floats,
     * so swapping them at construction compiles without error.
     */
    public final float $min;
    public final float $max;
    public final int $steps;
    public final float $value;
    public final Modifier $modifier;
    /**
     * Handler the slider receives for reporting new values.
     */
    public final Function1 $onValueChange;

    // the changed flags are not kept; invoke always passes 1
    public ComposeCallbackFour(float min, float max, int steps, float value, Modifier modifier, Function1 onValueChange, int changed) {
        this.$min = min;
        this.$max = max;
        this.$steps = steps;
        this.$value = value;
        this.$modifier = modifier;
        this.$onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TokenUiHelpers.LeoStrengthSlider(this.$min, this.$max, this.$steps, this.$value, this.$modifier, this.$onValueChange, (Composer) obj, ComposerHelpers.changedFlags(1));
        return Unit.INSTANCE;
    }
}
