/*
 * Stores the arguments of ChipComponents.PillChip and repeats that call whenever invoked with a
 * Composer, so the chip can be composed again with identical inputs.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.modifier.Modifier2;
import kotlin.Unit;

public final class ToolbarLambda implements Function2 {
    public final boolean selected;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final boolean checked;
    public final ChipColors colors;
    public final LeoChipSize dimensions;
    public final Function0 onClick;
    public final ComposableLambda interactionSource;
    /**
     * Filled from the constructor's last argument and passed as PillChip's final argument.
     */
    public final int changed;

    public ToolbarLambda(boolean selected, Modifier2 modifier, boolean enabled, boolean checked, ChipColors colors, LeoChipSize dimensions, Function0 onClick, ComposableLambda interactionSource, int changed, int changed1) {
        this.selected = selected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.dimensions = dimensions;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.changed = changed1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The first flags argument is a fixed constant run through updateChangedFlags and does not
        // depend on the stored changed value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(100666375);
        // The second argument of invoke is ignored; only the composer is used.
        ChipComponents.PillChip(selected, modifier, enabled, checked, colors, dimensions, onClick, interactionSource, composer, changedFlags, changed);
        return Unit.INSTANCE;
    }
}
