/*
 * Stores the arguments of one FullscreenLoading call and repeats that call whenever invoke gets a
 * Composer, discarding the integer argument and returning Unit. Only a changed mask is kept; there
 * is no default mask.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TabComposableLambda implements Function2 {

    public final Modifier theme;

    public final float strokeWidth;

    /**
     * A ProgressIndicatorType passed as the third argument. Its Linear and Circular ordinals are
     * tabulated in OrientationSwitchMaps.
     */
    public final ProgressIndicatorType orientation;

    public final float size;

    public final ComposableLambda modifier;

    public final int changedFlags;

    public TabComposableLambda(Modifier modifier2, float f, ProgressIndicatorType progressIndicatorType, float f2, ComposableLambda composableLambda, int i) {
        this.theme = modifier2;
        this.strokeWidth = f;
        this.orientation = progressIndicatorType;
        this.size = f2;
        this.modifier = composableLambda;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of changedFlags is set before updateChangedFlags, so 4 becomes 5.
        ComponentsKt.FullscreenLoading(this.theme, this.strokeWidth, this.orientation, this.size, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
