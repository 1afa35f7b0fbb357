/*
 * Holds every argument of a CommonComponents.SecondaryActionButton call and replays that call when
 * invoked with a Composer, unboxing the passed Integer only as a null check. The two flag words
 * travel separately because the target takes two of them.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.shared.CoroutineDispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipLambda implements Function2 {
    public final String label;
    public final Modifier model;
    public final long interval;
    public final CoroutineDispatchers shape;
    public final ua.c_2 colors;
    public final int count;
    public final CornerSize layout;
    public final TextSize style;
    public final float weight;
    public final boolean expanded;
    public final Function0 onClick;
    public final int flags;
    public final int extraFlags;

    public ChipLambda(String label, Modifier model, long interval, CoroutineDispatchers shape, ua.c_2 colors, int count, CornerSize layout, TextSize style, float weight, boolean expanded, Function0 onClick, int flags, int extraFlags) {
        this.label = label;
        this.model = model;
        this.interval = interval;
        this.shape = shape;
        this.colors = colors;
        this.count = count;
        this.layout = layout;
        this.style = style;
        this.weight = weight;
        this.expanded = expanded;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Only the first word gets its lowest bit forced on before updateChangedFlags; extraFlags goes
        // through K as stored, so flags 4 and extraFlags 4 become K(5) and K(4).
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
        CommonComponents.SecondaryActionButton(this.label, this.model, this.interval, this.shape, this.colors, this.count, this.layout, this.style, this.weight, this.expanded, this.onClick, (Composer) composerArg, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
