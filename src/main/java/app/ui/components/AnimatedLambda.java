/*
 * Stores the arguments of ComponentsKt.gradientScrim, including a slide direction, and repeats
 * that call whenever invoked with a Composer.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import app.ui.modifier.Modifier2;
import kotlin.Unit;

import java.util.List;

public final class AnimatedLambda implements Function2 {
    public final Modifier2 modifier;
    public final float progress;
    public final SlideDirection direction;
    public final List items;
    /**
     * Holds the constructor's last argument as the caller's changed flags.
     */
    public final int changed;

    public AnimatedLambda(Modifier2 modifier, float progress, SlideDirection direction, List items, int slotTable) {
        this.modifier = modifier;
        this.progress = progress;
        this.direction = direction;
        this.items = items;
        this.changed = slotTable;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // changed | 1 forces the lowest bit on before updateChangedFlags; for example, 0 becomes
        // 1. The second invoke argument is ignored.
        ComponentsKt.gradientScrim(modifier, progress, direction, items, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
