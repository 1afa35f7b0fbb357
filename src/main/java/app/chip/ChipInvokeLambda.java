/*
 * Wraps one call to a1_2.e as a two-argument function. The constructor captures a negative-prompt
 * configuration, its state, a change callback and a modifier. Each invoke passes them on with the
 * Composer it receives, then returns the Unit value.
 */
package app.chip;

import com.launchdarkly.sdk.android.a1_2;

import app.gartetix.ui.NegativePromptFieldState;
import app.fieldconfig.NegativePromptFieldConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lazy.UnitValue;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChipInvokeLambda implements Function2 {

    /**
     * Selects the switch branch in invoke; both branches make the identical call, so every value
     * yields the same result.
     */
    public final int variant;

    public final Function1 onChange;

    public final NegativePromptFieldState state;

    public final NegativePromptFieldConfiguration configuration;

    public final Modifier modifier;

    public ChipInvokeLambda(NegativePromptFieldConfiguration negativePromptFieldConfiguration, NegativePromptFieldState negativePromptFieldState, Function1 function1, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.configuration = negativePromptFieldConfiguration;
        this.state = negativePromptFieldState;
        this.onChange = function1;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only cast and null-checked above; the flags handed to
                // a1_2.e are always derived from the constant 3073 instead.
                int scopeInvalidated = RecomposeScopeImplKt.updateChangedFlags(3073);
                a1_2.e(this.configuration, this.state, this.onChange, this.modifier, composer, scopeInvalidated);
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int scopeInvalidated2 = RecomposeScopeImplKt.updateChangedFlags(3073);
                a1_2.e(this.configuration, this.state, this.onChange, this.modifier, composer2, scopeInvalidated2);
                return UnitValue.INSTANCE;
        }
    }
}
