/*
 * Holds the arguments of ChipComponents.SquareChip and calls it again with them each time it is
 * invoked with a Composer. The second invoke argument is ignored.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.modifier.Modifier2;
import kotlin.Unit;

public final class LayoutLambda2 implements Function2 {
    public final boolean selected;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final boolean checked;
    public final ChipColors colors;
    public final LeoChipSize dimensions;
    public final boolean hasIcon;
    public final Function0 onClick;
    public final ComposableLambda interactionSource;
    /**
     * The caller's changed flags; the lowest bit is forced on before updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed through unchanged as SquareChip's last argument.
     */
    public final int changed1;

    public LayoutLambda2(boolean selected, Modifier2 modifier, boolean enabled, boolean checked, ChipColors colors, LeoChipSize dimensions, boolean hasIcon, Function0 onClick, ComposableLambda interactionSource, int changed, int changed1) {
        this.selected = selected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.dimensions = dimensions;
        this.hasIcon = hasIcon;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // For example, changed = 4 gives 4 | 1 = 5, and changed = 5 stays 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Arguments follow the constructor order, with the composer and the computed flags placed
        // before changed1.
        ChipComponents.SquareChip(selected, modifier, enabled, checked, colors, dimensions, hasIcon, onClick, interactionSource, composer, changedFlags, changed1);
        return Unit.INSTANCE;
    }
}
