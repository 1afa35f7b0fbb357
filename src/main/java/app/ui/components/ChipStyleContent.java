/*
 * Function object that, given a composer, calls ChipsKt.baseChip again with eleven stored chip
 * values and three flag words. The changed value handed to invoke is not used, so each call
 * rebuilds the chip from what the constructor captured.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ChipStyleContent implements vx.f_2 {
    /**
     * isEnabled, selectedFlag, checked and focusable are separate booleans forwarded in this
     * order. Swapping two of them at a call site still compiles but changes the chip.
     */
    public final boolean isEnabled;
    public final ChipSize2 dimensions;
    public final boolean selectedFlag;
    public final na.q_2 modifier;
    public final boolean checked;
    public final boolean focusable;
    public final ta.s0_2 textStyle;
    public final ChipColors colors;
    public final p8.s_2 icon;
    public final vx.a_2 onClick;
    public final ComposableLambda content;
    public final int changedFlags;
    public final int changedFlagsNext;
    public final int defaultFlags;

    /**
     * Every parameter is stored as given in the field of the same name.
     */
    public ChipStyleContent(boolean isEnabled, ChipSize2 dimensions, boolean selectedFlag,
                            na.q_2 modifier, boolean checked, boolean focusable,
                            ta.s0_2 textStyle, ChipColors colors, p8.s_2 icon,
                            vx.a_2 onClick, ComposableLambda content, int changedFlags,
                            int changedFlagsNext, int defaultFlags) {
        this.isEnabled = isEnabled;
        this.dimensions = dimensions;
        this.selectedFlag = selectedFlag;
        this.modifier = modifier;
        this.checked = checked;
        this.focusable = focusable;
        this.textStyle = textStyle;
        this.colors = colors;
        this.icon = icon;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlagsNext = changedFlagsNext;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Both flag words pass through updateChangedFlags, but only changedFlags has bit 1 set. defaultFlags
        // is forwarded unchanged.
        int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Example: changedFlags 4 and changedFlagsNext 4 enter updateChangedFlags as 5 and 4.
        int updatedNext = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlagsNext);
        // The composer and the three flag words follow content, so baseChip's parameters must stay
        // in this order.
        ChipsKt.baseChip(isEnabled, dimensions, selectedFlag, modifier, checked, focusable,
                textStyle, colors, this.icon, onClick, content,
                composer, updated, updatedNext, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
