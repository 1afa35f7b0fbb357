/*
 * Defers a call on a stored ib_2 instance: kind 0 passes it to b7_2.a, and any other kind passes
 * it to r1_2.a.
 */
package app.braze.dispatch;

import app.core.b7_2;
import app.core.ib_2;
import app.core.r1_2;

public final class ItemAccessor implements jw.Function0 {

    public final int kind;

    public final ib_2 target;

    public ItemAccessor(final ib_2 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return b7_2.a(
                target
            );
        default:
            return r1_2.a(
                target
            );
        }
    }
}
