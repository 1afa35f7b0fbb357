/*
 * Defers a call on a stored a8_2 instance. Kind 0 passes it to bc_2.a, kind 1 to bo.app.r1_2.b,
 * and any other kind to xb_2.a.
 */
package app.braze.dispatch;

import app.core.a8_2;
import app.core.bc_2;
import app.core.xb_2;

public final class ModelAccessor implements jw.Function0 {

    public final int kind;

    public final a8_2 target;

    public ModelAccessor(final a8_2 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return bc_2.a(
                target
            );
        case 1: 
            return bo.app.r1_2.b(
                target
            );
        default:
            return xb_2.a(
                target
            );
        }
    }
}
