/*
 * Pairs a long id with a u2_2 target and on invoke returns u2_2.a(id, target) for selector 0, or
 * u2_2.b(id, target) for any other selector.
 */
package app.dispatch3;

import app.core.u2_2;

import kotlin.jvm.functions.Function0;

public final class IdTargetInvoker implements Function0 {
    public final int selector;
    public final long id;
    public final u2_2 target;

    public IdTargetInvoker(long id, u2_2 target, int selector) {
        this.selector = selector;
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return u2_2.a(this.id, this.target);
            default:
                return u2_2.b(this.id, this.target);
        }
    }
}
