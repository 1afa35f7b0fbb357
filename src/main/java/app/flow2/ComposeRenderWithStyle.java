/*
 * Captures a Modifier, a Content value, a callback and changed flags, and renders either the top
 * bar or the bottom bar of the flow screen with them when invoked with a Composer. kind 0 selects
 * the top bar and any other value selects the bottom bar. Both branches pass the same arguments in
 * the same order and OR 1 into the stored flags.
 */
package app.flow2;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeRenderWithStyle implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Content content;
    public final Function1 callback;
    public final int changedFlags;

    @Override // jw.Function2
    public final Object invoke(Object obj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) changedObj).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BlueprintFlowScreens.renderTopBar(this.modifier, this.content, this.callback, composer, changed);
                break;
            // Reached for every kind except 0, including negative values.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) changedObj).getClass();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BlueprintFlowScreens.renderBottomBar(this.modifier, this.content, this.callback, composer2, changed2);
                break;
        }
        return Unit.a;
    }

    public ComposeRenderWithStyle(Modifier modifier, Content content, Function1 callback, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }
}
