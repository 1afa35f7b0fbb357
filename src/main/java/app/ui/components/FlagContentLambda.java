/*
 * Captures the arguments of one ChipComponents.GlassChip call and, when invoked with a composer,
 * calls it again with the same nine values in constructor order.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import ui.draw.DrawStyle;

/**
 * Recompose callback that re-invokes ChipComponents.GlassChip with the captured arguments.
 */
public final class FlagContentLambda implements Function2 {

    public final boolean enabled;
    public final DrawStyle theme;
    public final Modifier modifier;
    public final boolean selected;
    public final boolean checked;
    public final ChipShape shape;
    public final ChipSize colors;
    public final Function0 content;
    public final ComposableLambda state;

    public FlagContentLambda(
            boolean maxLines, DrawStyle colors, Modifier leadingIcon, boolean trailingIcon,
            boolean shape, ChipShape size, ChipSize chipElevation,
            Function0 startPadding, ComposableLambda endPadding, int text
    ) {
        // Fields take the constructor arguments by position, not by name: maxLines becomes
        // enabled, colors becomes theme, size becomes shape and chipElevation becomes colors.
        this.enabled = maxLines;
        this.theme = colors;
        this.modifier = leadingIcon;
        this.selected = trailingIcon;
        this.checked = shape;
        this.shape = size;
        this.colors = chipElevation;
        this.content = startPadding;
        this.state = endPadding;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Integer) changed).getClass();
        // A fixed flags value goes through updateChangedFlags, so nothing captured affects it. The
        // incoming flags are only checked to be a non-null Integer.
        int c = RecomposeScopeImplKt.updateChangedFlags(805306375);

        ChipComponents.GlassChip(enabled, theme, modifier, selected, checked, shape, colors, content, state, composer1, c);

        return Unit.INSTANCE;
    }
}
