/*
 * Replays a ViewDragCallback.NegativePromptFieldToggle call with the configuration, enabled flag,
 * toggle callback and modifier captured at construction. Calling invoke with a Composer and a
 * boxed changed Integer runs that composable again with the same final arguments. The classId
 * picks a switch branch, and both branches make the same call with the same flags.
 */
package app.compose.sheet;

import app.config.fields.NegativePromptFieldConfiguration;

import androidx.compose.ui.Modifier;

import app.serialize.ViewDragCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SheetToggleLambda implements Function2 {
    /**
     * A value of 0 selects the first case in invoke; any other value falls to the default case.
     */
    public final int classId;
    public final NegativePromptFieldConfiguration configuration;
    public final boolean enabled;
    public final Function1 onToggle;
    public final Modifier modifier;

    public SheetToggleLambda(NegativePromptFieldConfiguration configuration, boolean enabled, Function1 onToggle, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.configuration = configuration;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                ((Integer) changedArg).getClass();
                Function1 function1 = this.onToggle;
                Modifier modifier2 = this.modifier;
                NegativePromptFieldConfiguration negativePromptFieldConfiguration = this.configuration;
                // composerArg must be a Composer, or the cast throws ClassCastException.
                Composer composer = (Composer) composerArg;
                // The composable gets flags from the constant 1, not from changedArg. changedArg
                // is only unboxed, so null or a non-Integer value fails before the call.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ViewDragCallback.NegativePromptFieldToggle(negativePromptFieldConfiguration, this.enabled, function1, modifier2, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                NegativePromptFieldConfiguration negativePromptFieldConfiguration2 = this.configuration;
                boolean enabled = this.enabled;
                Function1 function12 = this.onToggle;
                Modifier modifier22 = this.modifier;
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ViewDragCallback.NegativePromptFieldToggle(negativePromptFieldConfiguration2, enabled, function12, modifier22, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
