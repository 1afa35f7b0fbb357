/*
 * Replays an AppComponentsKt.dropDownMenuBody call with a stored item list, selected index, and
 * dismiss and content callbacks whenever Compose invokes it with a composer.
 */
package app.ui.components;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import ub.Dp;
import kotlin.Unit;

public final class ListForwardLambda implements Function2 {
    public final boolean checked;
    public final boolean expanded;
    /**
     * The same list reference is passed on each invoke, so items added or removed after
     * construction are seen by the next call.
     */
    public final ArrayList items;
    public final int selectedIndex;
    public final Function0 onDismiss;
    public final Function2 content;
    public final int maxLines;
    public final Dp onSelect;
    public final int flags;
    public final int extraFlags;

    public ListForwardLambda(boolean checked, boolean expanded, ArrayList items, int selectedIndex, Function0 onDismiss, Function2 content, int maxLines, Dp onSelect, int flags, int extraFlags) {

        this.checked = checked;
        this.expanded = expanded;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onDismiss = onDismiss;
        this.content = content;
        this.maxLines = maxLines;
        this.onSelect = onSelect;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;

        // Only the stored flags count; the caller's are dropped. Setting bit 0 forces the menu
        // body to recompose, so flags 0 go in as 1. extraFlags is passed through unchanged.
        int changedMask = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        AppComponentsKt.dropDownMenuBody(checked, expanded, items, selectedIndex, onDismiss, content, maxLines, onSelect, composer, changedMask, extraFlags);
        return Unit.INSTANCE;
    }
}
