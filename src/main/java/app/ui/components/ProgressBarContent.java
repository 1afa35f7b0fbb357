/*
 * Two-argument compose lambda that captures a string, a modifier, two floats, an int and two flag
 * words, then calls ComponentsKt.tooltip with them and the composer it is given.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lambda that calls {@link ComponentsKt#tooltip} with the captured arguments and the given composer.
 */
public final class ProgressBarContent implements Function2 {
    public final String $progress;
    public final Modifier $modifier;
    public final float $padding;
    public final int $variant;
    public final float $height;
    public final int $$changed;
    public final int $$default;

    public ProgressBarContent(String progress, Modifier modifier, float padding, int variant, float height, int changed, int defaults) {
        this.$progress = progress;
        this.$modifier = modifier;
        this.$padding = padding;
        this.$variant = variant;
        this.$height = height;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The changed word gets bit 0 set before the update, so 4 becomes 5; the defaults word is
        // passed unchanged. The arguments follow constructor order.
        ComponentsKt.tooltip(this.$progress, this.$modifier, this.$padding, this.$variant, this.$height, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
