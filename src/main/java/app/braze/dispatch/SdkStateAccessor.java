/*
 * Defers a static q5_2 call on the stored q5_2 instance. Kind 0 calls b, kind 1 calls a, kind 2
 * calls c, and any other kind calls d.
 */
package app.braze.dispatch;

import app.core.q5_2;

public final class SdkStateAccessor implements jw.Function0 {

    public final int kind;

    public final q5_2 target;

    public SdkStateAccessor(final q5_2 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return q5_2.b(this.target);
        case 1: 
            return q5_2.a(this.target);
        case 2: 
            return q5_2.c(this.target);
        default:
            return q5_2.d(this.target);
}
    }
}
