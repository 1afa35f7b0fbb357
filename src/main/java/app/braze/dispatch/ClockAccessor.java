/*
 * Binds a d7_2 instance to one of ten single-argument static calls and runs that call when invoke
 * is called. The kind passed at construction selects the call, and whatever it returns comes back
 * as an Object. Several kinds route into the same classes, so the kind value, not the target,
 * decides the behaviour.
 */
package app.braze.dispatch;

import app.core.bd_2;
import app.core.d7_2;
import app.core.g6;
import app.core.y4_2;
import app.core.z5_2;

public final class ClockAccessor implements jw.Function0 {

    public final int kind;

    /**
     * The target is passed unchanged to every branch. The adapter never reads or checks it, so a
     * null target reaches the chosen callee as null.
     */
    public final d7_2 target;

    public ClockAccessor(final d7_2 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return bd_2.b(
                this.target
            );
        case 1: 
            return bd_2.c(
                this.target
            );
        case 2: 
            return g6.b(
                this.target
            );
        case 3: 
            return bo.app.l1_2.b(
                this.target
            );
        case 4: 
            return bo.app.l1_2.c(
                this.target
            );
        case 5: 
            return bo.app.l1_2.d(
                this.target
            );
        case 6: 
            return bo.app.l1_2.e(
                this.target
            );
        case 7: 
            return bo.app.l1_2.f(
                this.target
            );
        case 8: 
            return y4_2.a(
                this.target
            );
        // Kinds outside 0 to 8 land here and call z5_2.b.
        default:
            return z5_2.b(
                this.target
            );
        }
    }
}
