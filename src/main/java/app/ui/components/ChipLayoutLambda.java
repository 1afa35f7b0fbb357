/*
 * Keeps every argument of a BaseChips.BaseChip call, including three flag words, and makes that
 * call again with the composer passed to invoke. The Integer argument is checked for null and
 * otherwise ignored.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ChipLayoutLambda implements Function2 {
    public final boolean selected;
    public final LeoChipSize style;
    public final boolean enabled;
    public final Modifier modifier;
    public final boolean checked;
    public final boolean focused;
    public final androidx.compose.ui.graphics.Shape shape;
    public final ChipStyle chipStyle;
    public final w8.s_2 colors;
    public final Function0 onClick;
    public final ComposableLambda content;
    /**
     * The three flag words are handled differently when the call is repeated: flags and extraFlags
     * go through K, only flags gets bit 0 set first, and moreFlags is passed as stored.
     */
    public final int flags;
    public final int extraFlags;
    public final int moreFlags;

    public ChipLayoutLambda(boolean selected,
            LeoChipSize style,
            boolean enabled,
            Modifier modifier,
            boolean checked,
            boolean focused,
            androidx.compose.ui.graphics.Shape shape,
            ChipStyle chipStyle,
            w8.s_2 colors,
            Function0 onClick,
            ComposableLambda content,
            int flags,
            int extraFlags,
            int moreFlags) {
        this.selected = selected;
        this.style = style;
        this.enabled = enabled;
        this.modifier = modifier;
        this.checked = checked;
        this.focused = focused;
        this.shape = shape;
        this.chipStyle = chipStyle;
        this.colors = colors;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.moreFlags = moreFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // With flags = 0 and extraFlags = 0, BaseChip receives K(1) and K(0) followed by the
        // stored moreFlags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
        BaseChips.BaseChip(this.selected,
                this.style,
                this.enabled,
                this.modifier,
                this.checked,
                this.focused,
                this.shape,
                this.chipStyle,
                this.colors,
                this.onClick,
                this.content,
                composer,
                changed,
                changed1,
                this.moreFlags);
        return Unit.INSTANCE;
    }
}
