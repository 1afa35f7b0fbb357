/*
 * Collects context menu entries in a snapshot list and draws them in insertion order with one set
 * of colors. addItem wraps a label, an optional icon and a click action as a composable entry;
 * render then invokes each entry with the colors and the composer, and skips the work when nothing
 * changed.
 */
package app.ui.contextmenu;

import app.account.delete.ScreenLambda;
import app.braze.flows.ChipTextContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import snapshots.SnapshotStateList;

public final class ContextMenuSlots {
    public final SnapshotStateList items = new SnapshotStateList();

    // A mask with the 8 flag set leaves the item without an icon.
    public static void addItem(ContextMenuSlots slots, Function2 label, ComposableLambda icon, Function0 onClick, int mask) {
        ComposableLambda itemIcon = (mask & 8) != 0 ? null : icon;
        SnapshotStateList items = slots.items;
        ChipTextContent content = new ChipTextContent(label, itemIcon, onClick);
        // Entries are appended, so they render in the order they were added.
        items.add(new ComposableLambda(content, true, 424163756));
    }

    public final void render(final ContextMenuColors colors, Composer composer, int i) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1320309496);
        // Adds 4 or 2 for whether the colors changed, and 32 or 16 for whether this object
        // changed, to the flags the caller passed in.
        int flags = i | (composerImpl.changed(colors) ? 4 : 2) | (composerImpl.changed(this) ? 32 : 16);
        if (composerImpl.shouldExecute((flags & 19) != 18, flags & 1)) {
            SnapshotStateList items = this.items;
            // The size is read once, so entries added during this loop are not drawn in this pass.
            int size = items.size();
            for (int index = 0; index < size; index++) {
                ((Function3) items.get(index)).invoke(colors, composerImpl, Integer.valueOf(flags & 14));
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a restart block that captures this object, the colors and the original
            // flags, so the group can be recomposed on its own.
            scope.block = new ScreenLambda(this, colors, i, 23);
        }
    }
}
