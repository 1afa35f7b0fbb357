/*
 * Captures the arguments of one icon call and replays them whenever the composer invokes it. The
 * stored flags are passed with bit 0 set, and the defaults mask is passed as given.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.modifier.Modifier2;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {
    public final Modifier2 modifier;
    public final int iconId;
    /**
     * Kept as a raw long and forwarded without conversion.
     */
    public final long color;
    public final String text;
    public final int changedFlags;
    public final int defaults;

    public ItemLambda(int iconId, long color, String text, Modifier2 modifier, int changedFlags, int defaults) {
        this.iconId = iconId;
        this.color = color;
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // changedArg is ignored beyond its cast. A stored changedFlags of 2 is passed to
        // updateChangedFlags as 3.
        int changed =
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComponentsKt.icon(
                this.iconId,
                this.color,
                this.text,
                this.modifier,
                (Composer) composerArg,
                changed,
                this.defaults);
        return Unit.INSTANCE;
    }
}
