/*
 * Captures the arguments of LeoComponents.DropDownMenuWithItems and repeats that call whenever
 * invoked with a Composer.
 */
package app.ui.components;

import app.density.DpComparator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.ArrayList;

public final class ListLambda2 implements Function2 {
    public final boolean expanded;
    public final boolean enabled;
    /**
     * The same list object is passed on every call, so changes made to it between calls reach the
     * menu.
     */
    public final ArrayList items;
    public final int selectedIndex;
    public final Function0 onDismiss;
    public final Function2 content;
    public final int flags;
    public final DpComparator onSelect;
    public final int changed;
    public final int changed1;

    public ListLambda2(boolean expanded, boolean enabled, ArrayList items, int selectedIndex, Function0 onDismiss, Function2 content, int flags, DpComparator onSelect, int changed, int changed1) {
        this.expanded = expanded;
        this.enabled = enabled;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onDismiss = onDismiss;
        this.content = content;
        this.flags = flags;
        this.onSelect = onSelect;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // changed | 1 forces the lowest bit on; for example, 2 becomes 3. changed1 is passed
        // unchanged as the final argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only the composer is read from invoke's arguments.
        LeoComponents.DropDownMenuWithItems(expanded, enabled, items, selectedIndex, onDismiss, content, flags, onSelect, composer, changedFlags, changed1);
        return Unit.INSTANCE;
    }
}
