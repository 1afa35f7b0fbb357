/*
 * Captures the settings-sheet flags, a selection callback and caller-supplied changed flags, and
 * renders the settings bottom sheet content with them when invoked with a Composer.
 */
package app.flow2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeRenderToggle implements Function2 {
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final Function1 onSelected;
    public final int changedFlags;

    @Override // jw.Function2
    public final Object invoke(Object obj, Object changedObj) {
        Composer composer = (Composer) obj;
        ((Integer) changedObj).getClass();
        // The stored flags get their lowest bit set before updateChangedFlags; for example, stored
        // 6 becomes 7 and stored 7 stays 7.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BlueprintFlowScreens.settingsBottomSheetContent(this.flagOne, this.flagTwo, this.flagThree, this.onSelected, composer, changed);
        return Unit.a;
    }

    public ComposeRenderToggle(boolean flagOne, boolean flagTwo, boolean flagThree, Function1 onSelected, int changedFlags) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.onSelected = onSelected;
        this.changedFlags = changedFlags;
    }
}
