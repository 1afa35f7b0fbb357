/*
 * Holds the arguments of ComponentsKt.TooltipFromResource and repeats that call with them whenever
 * invoked with a Composer.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import app.ui.modifier.Modifier2;
import kotlin.Unit;

public final class RenderLambda implements Function2 {
    public final int iconRes;
    public final Modifier2 modifier;
    public final float size;
    public final int changed;

    public RenderLambda(int iconRes, Modifier2 modifier, float size, int changed1) {
        this.iconRes = iconRes;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // changed | 1 always sets the lowest bit before updateChangedFlags. For example, 6 becomes
        // 7 and 7 stays 7.
        ComponentsKt.TooltipFromResource(iconRes, modifier, size, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
