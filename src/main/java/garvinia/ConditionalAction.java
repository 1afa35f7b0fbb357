/*
 * Recomposition lambda that replays one of two composables, chosen by which constructor built it.
 * The BottomSheetScope constructor sets variant 0 and renders CopyActionsMenu; the androidx.compose.ui.Modifier
 * constructor sets variant 1 and renders PanelContent. The target and visibility slots hold
 * different types per variant and are cast back in invoke.
 */
package garvinia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.sheet.BottomSheetScope;
import app.ui.panel.PanelComposables;
import app.ui.panel.PanelState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConditionalAction implements Function2 {
    /**
     * The two booleans keep their order in both variants: enabled is passed before visible in each
     * call.
     */
    public final boolean enabled;
    public final int flags;
    public final Object target;
    public final boolean visible;
    public final int variant;
    public final Object visibility;

    public ConditionalAction(boolean z, androidx.compose.ui.Modifier modifier, boolean z2, PanelState panelState, int i) {
        this.variant = 1;
        this.enabled = z;
        this.target = modifier;
        this.visible = z2;
        this.visibility = panelState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                BottomSheetScope bottomSheetScope = (BottomSheetScope) this.target;
                Function1 function1 = (Function1) this.visibility;
                Composer composer = (Composer) obj;
                // flags | 1 is run through updateChangedFlags before the call, the same way in
                // both branches.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GarviNiaComposables.CopyActionsMenu(bottomSheetScope, this.enabled, this.visible, function1, composer, changed);
                break;
            }
            default: {
                // Only the second constructor's variant 1 is built for this branch, though any
                // nonzero variant would land here.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.target;
                PanelState panelState = (PanelState) this.visibility;
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PanelComposables.PanelContent(this.enabled, modifier, this.visible, panelState, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ConditionalAction(BottomSheetScope bottomSheetScope, boolean z, boolean z2, Function1 function1, int i) {
        this.variant = 0;
        this.target = bottomSheetScope;
        this.enabled = z;
        this.visible = z2;
        this.visibility = function1;
        this.flags = i;
    }
}
