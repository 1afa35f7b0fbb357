/*
 * Binds an l9_2 instance to one of five single-argument static w1 calls and runs it on invoke.
 * Kind 0 calls e, kind 1 calls b, kind 2 calls a, kind 3 calls c, and any other kind calls d.
 */
package app.braze.dispatch;

import app.core.l9_2;
import app.core.w1;

public final class WrapperAdapter implements jw.Function0 {

    public final int kind;

    public final l9_2 target;

    public WrapperAdapter(final l9_2 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return w1.e(
                this.target
            );
        case 1: 
            return w1.b(
                this.target
            );
        case 2: 
            return w1.a(
                this.target
            );
        case 3: 
            return w1.c(
                this.target
            );
        default:
            return w1.d(
                this.target
            );
        }
    }
}
