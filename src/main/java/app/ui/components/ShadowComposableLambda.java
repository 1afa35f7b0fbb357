/*
 * Keeps the values of one showLoadingIndicator call and replays it with the Composer passed to
 * invoke, dropping the integer argument and returning Unit.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ShadowComposableLambda implements Function2 {

    public final long startMillis;

    public final long endMillis;

    public final float progress;

    public final Modifier theme;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * Arguments are stored by position: the two longs, then the float, the Modifier and the two
     * masks.
     */
    public ShadowComposableLambda(long j, long j2, float f, Modifier modifier2, int i, int i2) {
        this.startMillis = j;
        this.endMillis = j2;
        this.progress = f;
        this.theme = modifier2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changedFlags has bit 0 set before updateChangedFlags, so 8 becomes 9. defaultFlags
        // passes through.
        ComponentsKt.showLoadingIndicator(this.startMillis, this.endMillis, this.progress, this.theme, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
