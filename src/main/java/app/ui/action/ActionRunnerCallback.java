/*
 * Wraps one AppUtils.NegativePromptField call, holding its dimensions, field state, action
 * callback and modifier. Invoking it with a Composer renders that field with fixed flags and
 * returns Unit. Both switch branches do identical work, so the stored kind does not change the
 * outcome.
 */
package app.ui.action;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.dimensions.DimensionsState;

import app.genai.ui.NegativePromptFieldState;

import app.interop.AppUtils;

import kotlin.Unit;

import modifier.Modifier2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionRunnerCallback implements Function2 {
    public final NegativePromptFieldState $fieldState;
    public final int kind;
    public final DimensionsState $dimensions;
    public final Modifier2 $modifier;
    public final Function1 $onAction;

    /**
     * The int argument i is discarded, and only index is kept, as kind.
     */
    public ActionRunnerCallback(DimensionsState dimensionsState, NegativePromptFieldState negativePromptFieldState, Function1 function1, Modifier2 modifier2, int i, int index) {
        this.kind = index;
        this.$dimensions = dimensionsState;
        this.$fieldState = negativePromptFieldState;
        this.$onAction = function1;
        this.$modifier = modifier2;
    }

    @Override // fn.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                // p0 must be a Composer and p1 an Integer, or the casts throw. The Integer's value
                // is otherwise ignored.
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Flags are always RecomposeScopeImplKt.updateChangedFlags(3073), never taken from p1 or from a stored value,
                // so every invocation passes the same flags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                AppUtils.NegativePromptField(this.$dimensions, this.$fieldState, this.$onAction, this.$modifier, composer, updatedFlags);
                break;
            default:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(3073);
                AppUtils.NegativePromptField(this.$dimensions, this.$fieldState, this.$onAction, this.$modifier, composer2, updatedFlags2);
                break;
        }
        return Unit.a;
    }
}
