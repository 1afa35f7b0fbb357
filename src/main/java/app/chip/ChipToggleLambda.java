/*
 * Wraps one call to a1_2.f as a two-argument function. The constructor captures a negative-prompt
 * configuration, a checked flag, a toggle callback and a modifier. invoke forwards them together
 * with the Composer it is given and returns the Unit value.
 */
package app.chip;

import com.launchdarkly.sdk.android.a1_2;

import app.fieldconfig.NegativePromptFieldConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lazy.UnitValue;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChipToggleLambda implements Function2 {

    /**
     * Picks the switch branch in invoke; the branches are identical, so the value does not change
     * behaviour.
     */
    public final int variant;

    public final Modifier modifier;

    public final Function1 onToggle;

    public final NegativePromptFieldConfiguration configuration;

    public final boolean checked;

    public ChipToggleLambda(NegativePromptFieldConfiguration negativePromptFieldConfiguration, boolean z, Function1 function1, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.configuration = negativePromptFieldConfiguration;
        this.checked = z;
        this.onToggle = function1;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The second argument must be a non-null Integer, or the cast and getClass call
                // throw. Its value is ignored, and the flags are derived from the constant 1.
                int scopeInvalidated = RecomposeScopeImplKt.updateChangedFlags(1);
                a1_2.f(this.configuration, this.checked, this.onToggle, this.modifier, composer, scopeInvalidated);
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int scopeInvalidated2 = RecomposeScopeImplKt.updateChangedFlags(1);
                a1_2.f(this.configuration, this.checked, this.onToggle, this.modifier, composer2, scopeInvalidated2);
                return UnitValue.INSTANCE;
        }
    }
}
