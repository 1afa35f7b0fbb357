/*
 * Holds the arguments of one checkbox call and runs that call again with a Composer when invoked.
 */
package app.ui.components;

import app.lazy.UnitValue;
import androidx.compose.runtime.Composer;
import app.state8.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final boolean checked;
    public final int changed;
    public final boolean enabled;
    public final int flags;
    public final Function1 onChange;
    public final Modifier modifier;

    public ToggleLambda(boolean checked, Modifier modifier, boolean enabled, Function1 onChange, int flags, int changed) {
        this.checked = checked;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onChange = onChange;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        // The stored flags get bit 0 set before going through updateChangedFlags, and changed is
        // forwarded as stored as the second mask.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Arguments follow constructor order: checked, modifier, enabled and then the onChange
        // callback.
        ComponentsKt.checkbox(this.checked, this.modifier, this.enabled, this.onChange, (Composer) composerObj, updateChangedFlags, this.changed);
        return UnitValue.a;
    }
}
