/*
 * On invoke returns q9_2.b of the stored q9_2 target for selector 0, and q9_2.a of it for any
 * other selector.
 */
package app.dispatch3;

import app.core.q9_2;

import kotlin.jvm.functions.Function0;

public final class ManagerInvoker implements Function0 {
    public final int selector;
    public final q9_2 target;

    public ManagerInvoker(q9_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return q9_2.b(this.target);
            default:
                return q9_2.a(this.target);
        }
    }
}
