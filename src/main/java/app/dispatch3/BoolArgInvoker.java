/*
 * Captures two flags and an index so that a call taking those flags can be deferred and run later
 * through invoke.
 */
package app.dispatch3;

import app.core.f6_2;

import kotlin.jvm.functions.Function0;

import state.StateFactory;

// Runs the two-flag call selected by caseIndex.
public final class BoolArgInvoker implements Function0<Object> {
    public final int caseIndex;

    public final boolean enabled;

    public final boolean forced;

    public BoolArgInvoker(int i, boolean z, boolean z2) {
        this.caseIndex = i;
        this.enabled = z;
        this.forced = z2;
    }

    @Override
    public final Object invoke() {
        return switch (caseIndex) {
            case 0 -> f6_2.a(enabled, forced);
            // Any nonzero index wraps a single condition, enabled and not forced. For example,
            // enabled=true with forced=false gives true, and forced=true gives false.
            default -> StateFactory.of(enabled && !forced);
        };
    }

}
