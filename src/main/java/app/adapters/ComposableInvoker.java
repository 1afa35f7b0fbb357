/*
 * Stores eleven arguments at construction and, when invoked with a Compose Composer as its first
 * argument, passes all of them to gk.z_2.b in constructor order. The composer and a flag value
 * derived from the stored flags are added at the end. The second invoke argument is ignored and
 * the call returns Unit. Every field is final, so repeated invocations replay the same captured
 * values.
 */
package app.adapters;

import app.flow3.v0_2;

import v8.w1_2;

public final class ComposableInvoker implements vx.f_2 {
    public final LoadingState owner;
    public final na.q_2 sizeProvider;
    public final SyncState state;
    public final w1_2 measurePolicy;
    public final float density;
    public final v8.g_2 modifier;
    public final v0_2 theme;
    public final boolean enabled;
    public final p8.h_2 shape;
    public final vx.d_2 interactionSource;
    public final int flags;

    public ComposableInvoker(LoadingState owner, na.q_2 sizeProvider, SyncState state, w1_2 measurePolicy, float density, v8.g_2 modifier, v0_2 theme, boolean enabled, p8.h_2 shape, vx.d_2 interactionSource, int flags) {
        this.owner = owner;
        this.sizeProvider = sizeProvider;
        this.state = state;
        this.measurePolicy = measurePolicy;
        this.density = density;
        this.modifier = modifier;
        this.theme = theme;
        this.enabled = enabled;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The lowest bit is ORed into the stored flags before updateChangedFlags adjusts them, and
        // only that adjusted value reaches the call.
        int id = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        gk.z_2.b(owner, sizeProvider, state, measurePolicy, density, modifier, theme, enabled, shape, interactionSource, composer, id);
        return kotlin.Unit.INSTANCE;
    }
}
