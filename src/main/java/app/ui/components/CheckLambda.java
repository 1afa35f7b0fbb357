/*
 * Holds the arguments of one StepIndicator call and runs that call again when invoked with a
 * Composer.
 */
package app.ui.components;

import app.lazy.UnitValue;
import androidx.compose.runtime.Composer;
import app.state8.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class CheckLambda implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final Modifier modifier;

    public CheckLambda(Modifier modifier, boolean checked, boolean enabled, int changed) {
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        // The mask passed on is the constant 1 run through updateChangedFlags, not a value
        // captured from the caller; changedObj is only unboxed.
        ComponentsKt2.StepIndicator(this.modifier, this.checked, this.enabled, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
        return UnitValue.a;
    }
}
