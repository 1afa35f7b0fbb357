/*
 * Two-argument compose lambda that stores a modifier, a float, a list and two int flag words, and
 * on invoke passes them with the composer to ComponentsKt.showBottomToTopScrim.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lambda that calls {@link ComponentsKt#showBottomToTopScrim} with the captured arguments and the given composer.
 */
public final class ChipListContent implements Function2 {
    public final float $componenttype;
    public final List $this$analyze;
    public final int $$changed;
    public final Modifier $modifier;
    public final int $$default;

    public ChipListContent(Modifier modifier, float componentType, List stops, int changed, int defaults) {
        this.$modifier = modifier;
        this.$componenttype = componentType;
        this.$this$analyze = stops;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set on the changed word before updateChangedFlags, so 0 becomes 1; the defaults
        // word is passed as captured.
        ComponentsKt.showBottomToTopScrim(this.$modifier, this.$componenttype, this.$this$analyze, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
