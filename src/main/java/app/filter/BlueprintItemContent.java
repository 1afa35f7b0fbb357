/*
 * Two-argument callback that stores the arguments of
 * FenveLiaComposablesKt.fenveLiaView and replays them on invoke, using the composer
 * it is given. The second argument must be an Integer or the cast throws; its value is otherwise
 * unused.
 */
package app.filter;

public final class BlueprintItemContent implements kotlin.jvm.functions.Function2 {
    public final FenveLiaState state;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function1 onItemSelect;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final float elevation;
    public final kotlin.jvm.functions.Function0 onClose;
    public final int changed;

    public BlueprintItemContent(FenveLiaState fenveLiaState, boolean z, kotlin.jvm.functions.Function1 function1, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 function0, float f, kotlin.jvm.functions.Function0 function02, int i) {
        this.state = fenveLiaState;
        this.expanded = z;
        this.onItemSelect = function1;
        this.modifier = modifier;
        this.onDismiss = function0;
        this.elevation = f;
        this.onClose = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored changed flags before they pass through updateChangedFlags and become
        // the flags argument, so changed 0 becomes 1.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FenveLiaComposablesKt.fenveLiaView(this.state, this.expanded, this.onItemSelect, this.modifier, this.onDismiss, this.elevation, this.onClose, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
