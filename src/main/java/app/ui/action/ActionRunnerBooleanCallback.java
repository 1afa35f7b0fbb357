/*
 * Wraps one AppUtils.NegativePromptFieldToggle call, holding its dimensions, checked value, action
 * callback and modifier. Invoking it with a Composer renders the toggle with fixed flags and
 * returns Unit. The two switch branches are identical, so kind has no effect on the result.
 */
package app.ui.action;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.dimensions.DimensionsState;

import app.interop.AppUtils;

import kotlin.Unit;

import modifier.Modifier2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionRunnerBooleanCallback implements Function2 {
    public final boolean $checked;
    public final int kind;
    public final DimensionsState $dimensions;
    public final Modifier2 $modifier;
    public final Function1 $onAction;

    /**
     * The int argument i is discarded, and only index is kept, as kind.
     */
    public ActionRunnerBooleanCallback(DimensionsState dimensionsState, boolean checked, Function1 function1, Modifier2 modifier2, int i, int index) {
        this.kind = index;
        this.$dimensions = dimensionsState;
        this.$checked = checked;
        this.$onAction = function1;
        this.$modifier = modifier2;
    }

    @Override // fn.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Flags are always RecomposeScopeImplKt.updateChangedFlags(1), never derived from p1, whose value is only
                // unboxed as a check.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils.NegativePromptFieldToggle(this.$dimensions, this.$checked, this.$onAction, this.$modifier, composer, updatedFlags);
                break;
            default:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils.NegativePromptFieldToggle(this.$dimensions, this.$checked, this.$onAction, this.$modifier, composer2, updatedFlags2);
                break;
        }
        return Unit.a;
    }
}
