/*
 * Function object that, given a composer, calls ChipsKt.elevatedChip again with the stored chip
 * arguments and two flag words. The changed value handed to invoke is ignored.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ChipBoxContent implements vx.f_2 {
    public final boolean enabled;
    public final na.q_2 modifier;
    public final boolean selected;
    public final boolean focusable;
    public final ChipColors colors;
    public final ChipSize2 dimensions;
    public final boolean elevated;
    public final vx.a_2 onClick;
    public final ComposableLambda content;
    /**
     * Set once by the constructor and never modified, so every invoke starts from the same first
     * flag word.
     */
    public final int changedFlags;
    public final int changedFlagsNext;

    public ChipBoxContent(boolean enabled, na.q_2 modifier, boolean selected,
                          boolean focusable, ChipColors colors, ChipSize2 dimensions,
                          boolean elevated, vx.a_2 onClick, ComposableLambda content,
                          int changedFlags, int changedFlagsNext) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.selected = selected;
        this.focusable = focusable;
        this.colors = colors;
        this.dimensions = dimensions;
        this.elevated = elevated;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlagsNext = changedFlagsNext;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Example: changedFlags 6 becomes 7 before conversion. changedFlagsNext goes to
        // elevatedChip as stored, without passing through updateChangedFlags.
        int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The composer and both flag words come after the nine chip arguments.
        ChipsKt.elevatedChip(enabled, modifier, selected, focusable, colors, dimensions,
                elevated, onClick, this.content, composer, updated, changedFlagsNext);
        return kotlin.Unit.INSTANCE;
    }
}
