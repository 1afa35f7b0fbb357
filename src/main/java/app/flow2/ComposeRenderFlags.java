/*
 * Captures three flags and two callbacks and, when invoked with a Composer, renders the settings
 * bottom sheet with them in the same order, returning Unit.
 */
package app.flow2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeRenderFlags implements Function2 {
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final Function1 onSelected;
    public final Function0 onDismiss;

    @Override // jw.Function2
    public final Object invoke(Object obj, Object changedObj) {
        Composer composer = (Composer) obj;
        ((Integer) changedObj).getClass();
        // Only the constant 1 goes into updateChangedFlags; no caller-supplied flags are kept,
        // unlike the toggle renderer, which ORs its stored flags in.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BlueprintFlowScreens.showSettingsBottomSheet(this.flagOne, this.flagTwo, this.flagThree, this.onSelected, this.onDismiss, composer, changed);
        return Unit.a;
    }

    public ComposeRenderFlags(boolean flagOne, boolean flagTwo, boolean flagThree, Function1 onSelected, Function0 onDismiss, int i) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.onSelected = onSelected;
        this.onDismiss = onDismiss;
    }
}
