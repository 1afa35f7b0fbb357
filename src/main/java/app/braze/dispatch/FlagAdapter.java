/*
 * Defers work on two booleans. Kind 0 passes both to k4_2.a, while any other kind computes the
 * result here.
 */
package app.braze.dispatch;

import app.core.k4_2;

public final class FlagAdapter implements jw.Function0 {

    public final int kind;

    public final boolean blocked;

    public final boolean enabled;

    public FlagAdapter(
        final int kind,
        final boolean enabled,
        final boolean blocked
    ) {
        this.kind = kind;
        this.enabled = enabled;
        this.blocked = blocked;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return k4_2.a(
                enabled,
                blocked
            );
        default:
            // The result is true only when enabled is set and blocked is not. For example,
            // enabled=true with blocked=false gives true, and every other combination of the two
            // flags gives false.
            return n9.ComposerHelpers.fromBoolean(
                    enabled && !blocked
                );
}
    }
}
