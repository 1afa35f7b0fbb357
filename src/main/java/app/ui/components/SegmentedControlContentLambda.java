/*
 * Captures every argument of one renderBorderlessButton call, plus its changed and default flags,
 * so the call can be replayed with whatever composer invoke receives; the values go back in their
 * original parameter order.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.lazy.UnitValue;
import androidx.compose.ui.Modifier;
import app.semantics.ClickAction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda that re-invokes {@link ComponentsKt#renderBorderlessButton} with the captured arguments.
 */
public final class SegmentedControlContentLambda implements Function2 {

    public final ChipSize $cornerRadius;
    public final ChipShape $elevation;
    public final Modifier $modifier;
    public final int $style;
    public final String $shape;
    public final long $trackColor;
    public final ClickAction $thumbColor;
    public final float $selectedContentColor;
    public final Function0 $contentColor;
    public final int $selectedContentColor$1;
    public final int $thumbBorder;

    /**
     * changedFlags is stored in $selectedContentColor$1 and defaultFlags in $thumbBorder; invoke
     * depends on this exact mapping.
     */
    public SegmentedControlContentLambda(String shape, Modifier modifier, long trackColor, ClickAction thumbColor, int style, ChipShape elevation, ChipSize cornerRadius, float selectedContentColor, Function0 contentColor, int changedFlags, int defaultFlags) {
        this.$shape = shape;
        this.$modifier = modifier;
        this.$trackColor = trackColor;
        this.$thumbColor = thumbColor;
        this.$style = style;
        this.$elevation = elevation;
        this.$cornerRadius = cornerRadius;
        this.$selectedContentColor = selectedContentColor;
        this.$contentColor = contentColor;
        this.$selectedContentColor$1 = changedFlags;
        this.$thumbBorder = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // Bit 0 is set on the stored changed flags before updateChangedFlags adjusts them; e.g. a
        // stored 6 becomes 7 before the adjustment.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$selectedContentColor$1 | 1);
        // Default flags are passed on as stored, with no adjustment.
        int updatedDefaults = this.$thumbBorder;
        ComponentsKt.renderBorderlessButton(this.$shape, this.$modifier, this.$trackColor, this.$thumbColor, this.$style, this.$elevation, this.$cornerRadius, this.$selectedContentColor, this.$contentColor, currentComposer, updatedFlags, updatedDefaults);
        return UnitValue.INSTANCE;
    }
}
