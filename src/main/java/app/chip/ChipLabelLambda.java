/*
 * Captures the arguments of one Helpers.Slider call and replays that call each time it is invoked
 * with a Composer, returning the Unit value.
 */
package app.chip;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lazy.UnitValue;
import app.lists.Helpers;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChipLabelLambda implements Function2 {

    public final boolean enabled;

    public final int minValue;

    public final Function1 onValueChange;

    public final Modifier modifier;

    public final int maxValue;

    public final String label;

    public final int value;

    /**
     * The argument order here matches Slider's, so value, callback, modifier, bounds, label and
     * enabled flag reach it in the order given.
     */
    public ChipLabelLambda(int i, Function1 function1, Modifier modifier, int i2, int i3, String str, boolean z, int i4) {
        this.value = i;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.minValue = i2;
        this.maxValue = i3;
        this.label = str;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A null second argument throws on the line above; otherwise its value is ignored and the
        // flags always come from the constant 1.
        int scopeInvalidated = RecomposeScopeImplKt.updateChangedFlags(1);
        Helpers.Slider(this.value, this.onValueChange, this.modifier, this.minValue, this.maxValue, this.label, this.enabled, composer, scopeInvalidated);
        return UnitValue.INSTANCE;
    }
}
