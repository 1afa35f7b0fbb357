/*
 * Replays a call to ComponentsKt.stepIndicator with the captured Modifier and two booleans
 * whenever it is invoked with a Composer.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda2 implements Function2 {
    public final Modifier model;
    public final boolean enabled;
    public final boolean selected;

    public ActionLambda2(Modifier model, boolean enabled, boolean selected, int flags) {
        this.model = model;
        this.enabled = enabled;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The flag word is a constant rather than a captured value, so every replay passes
        // androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) whatever the caller put in changedArg.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ComponentsKt.stepIndicator(this.model, this.enabled, this.selected, (Composer) composerArg, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
