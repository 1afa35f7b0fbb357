/*
 * Two-argument callback that holds a FenveLiaState, an event callback, a dismiss callback,
 * a modifier and changed flags. On invoke it renders one of two FenveLiaComposablesKt
 * functions, chosen by variant. Variant 0 calls fenveLiaContent; every other variant calls
 * fenveLiaGridArea with the same arguments.
 */
package app.filter;

public final class ToolbarContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final FenveLiaState state;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    /**
     * changed is the fifth parameter and variant the sixth, so callers must pass them in that
     * order or the flags and the branch get swapped.
     */
    public ToolbarContent(FenveLiaState fenveLiaState, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.state = fenveLiaState;
        this.onEvent = function1;
        this.onDismiss = function0;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on changed before updateChangedFlags on every call; the integer argument is
                // only cast and its value is never read.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FenveLiaComposablesKt.fenveLiaContent(this.state, this.onEvent, this.onDismiss, this.modifier, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FenveLiaComposablesKt.fenveLiaGridArea(this.state, this.onEvent, this.onDismiss, this.modifier, composer1, updateChangedFlags1);
                return kotlin.Unit.INSTANCE;
            // Variants other than 0 and 1 end up here and render the same grid area as variant 1.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FenveLiaComposablesKt.fenveLiaGridArea(this.state, this.onEvent, this.onDismiss, this.modifier, composer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
