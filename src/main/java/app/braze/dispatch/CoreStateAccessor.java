/*
 * Defers one of two static b_2 calls on a stored b_2 instance: kind 0 calls b_2.a, and every other
 * kind calls b_2.b.
 */
package app.braze.dispatch;

import app.core.b_2;

public final class CoreStateAccessor implements jw.Function0 {

    public final int kind;

    public final b_2 target;

    public CoreStateAccessor(final b_2 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return b_2.a(
                target
            );
        default:
            return b_2.b(
                target
            );
        }
    }
}
