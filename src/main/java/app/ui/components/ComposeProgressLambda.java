/*
 * Replays ComponentsKt2.tooltipFromResource with the stored icon resource, modifier and size
 * whenever invoked with a Composer, ignoring the second argument.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.lazy.UnitValue;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposeProgressLambda implements Function2 {
    public final int iconRes;
    public final Modifier modifier;
    public final float size;
    public final int changed;

    public ComposeProgressLambda(int iconRes, Modifier modifier, float size, int changed) {
        this.iconRes = iconRes;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of the stored flags is forced on before normalization, so changed 2 becomes 3;
        // this call takes no defaults mask.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComponentsKt2.tooltipFromResource(this.iconRes, this.modifier, this.size, composer, flags);
        return UnitValue.INSTANCE;
    }
}
