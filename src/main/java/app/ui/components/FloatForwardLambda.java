/*
 * Replays a ComponentsKt.LinearFullScreenLoading call with a stored modifier, an enabled flag, two
 * float paddings and a composable, so Compose can invoke it again with a new composer.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;

public final class FloatForwardLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final float startPadding;
    public final float endPadding;
    public final ComposableLambda colors;
    public final int flags;
    public final int extraFlags;

    public FloatForwardLambda(Modifier modifier, boolean enabled,
                              float startPadding, float endPadding,
                              ComposableLambda colors, int flags, int extraFlags) {

        this.modifier = modifier;
        this.enabled = enabled;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.colors = colors;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;

        // The incoming change flags are read but not used. The stored flags get bit 0 set so the
        // loading view recomposes; for example, flags 2 go in as 3. extraFlags passes through as
        // given.
        int changedMask = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ComponentsKt.LinearFullScreenLoading(
                modifier, enabled, startPadding, endPadding, colors, composer, changedMask, extraFlags);
        return Unit.INSTANCE;
    }
}
