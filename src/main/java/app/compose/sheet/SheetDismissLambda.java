/*
 * Replays a ViewDragCallback.NegativePromptField call with the configuration, state, change
 * callback and modifier captured at construction. Calling invoke with a Composer and a boxed
 * changed Integer runs that composable again with the same final arguments. The classId chosen at
 * construction picks a switch branch; both branches pass the same captured values and the same
 * flags.
 */
package app.compose.sheet;

import app.config.fields.NegativePromptFieldConfiguration;

import app.generation3.NegativePromptFieldState;

import androidx.compose.ui.Modifier;

import app.serialize.ViewDragCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SheetDismissLambda implements Function2 {
    /**
     * A value of 0 takes the first case in invoke, and any other value takes the default case.
     */
    public final int classId;
    public final NegativePromptFieldConfiguration configuration;
    public final NegativePromptFieldState state;
    public final Function1 onChange;
    public final Modifier modifier;

    public SheetDismissLambda(NegativePromptFieldConfiguration configuration, NegativePromptFieldState state, Function1 onChange, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.configuration = configuration;
        this.state = state;
        this.onChange = onChange;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                ((Integer) changedArg).getClass();
                NegativePromptFieldConfiguration negativePromptFieldConfiguration = this.configuration;
                NegativePromptFieldState negativePromptFieldState = this.state;
                Function1 function1 = this.onChange;
                Modifier modifier2 = this.modifier;
                // composerArg must be a Composer, or the cast throws ClassCastException.
                Composer composer = (Composer) composerArg;
                // 3073 goes through updateChangedFlags instead of changedArg. changedArg is only
                // unboxed, so null throws NullPointerException and a non-Integer throws
                // ClassCastException before the composable runs.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                ViewDragCallback.NegativePromptField(negativePromptFieldConfiguration, negativePromptFieldState, function1, modifier2, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                NegativePromptFieldConfiguration negativePromptFieldConfiguration2 = this.configuration;
                NegativePromptFieldState negativePromptFieldState2 = this.state;
                Function1 function12 = this.onChange;
                Modifier modifier22 = this.modifier;
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(3073);
                ViewDragCallback.NegativePromptField(negativePromptFieldConfiguration2, negativePromptFieldState2, function12, modifier22, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
