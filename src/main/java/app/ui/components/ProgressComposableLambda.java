/*
 * Holds the arguments of one tintedIcon call and replays it with the given Composer, ignoring the
 * integer argument and returning Unit.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProgressComposableLambda implements Function2 {

    /**
     * Plain data passed as tintedIcon's first argument; nothing here branches on it.
     */
    public final int kind;

    public final long durationMillis;

    public final String label;

    public final Modifier theme;

    public final int changedFlags;

    public final int defaultFlags;

    public ProgressComposableLambda(int i, long j, String str, Modifier modifier2, int i2, int i3) {
        this.kind = i;
        this.durationMillis = j;
        this.label = str;
        this.theme = modifier2;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only changedFlags gets bit 0 set, so 0 becomes 1. defaultFlags is forwarded as stored.
        AppComponentsKt.tintedIcon(this.kind, this.durationMillis, this.label, this.theme, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
