/*
 * A two-argument function object that, given a composer, calls ChipsKt.shapedChip again with the
 * nine values captured at construction. The changed value it receives is unboxed and otherwise not
 * read.
 */
package app.ui.components;

import drawing.p_2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ChipBorderContent implements vx.f_2 {
    public final boolean enabled;
    public final p_2 shape;
    public final na.q_2 modifier;
    public final boolean selected;
    public final boolean focusable;
    public final ChipColors colors;
    public final ChipSize2 dimensions;
    public final vx.a_2 onClick;
    public final ComposableLambda content;

    public ChipBorderContent(boolean enabled, p_2 shape, na.q_2 modifier,
                             boolean selected, boolean focusable, ChipColors colors,
                             ChipSize2 dimensions, vx.a_2 onClick, ComposableLambda content,
                             int changed) {
        this.enabled = enabled;
        this.shape = shape;
        this.modifier = modifier;
        this.selected = selected;
        this.focusable = focusable;
        this.colors = colors;
        this.dimensions = dimensions;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // A composer of any other type makes this cast throw ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The value given to updateChangedFlags is a fixed constant, so every invocation passes the same
        // flags whatever the instance holds.
        int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(805306375);
        // Fields go in declaration order, followed by the composer and the converted flags. Any
        // change to shapedChip's parameter list needs the same change here.
        ChipsKt.shapedChip(enabled, shape, this.modifier, selected, focusable, colors, dimensions,
                onClick, this.content, composer, updated);
        return kotlin.Unit.INSTANCE;
    }
}
