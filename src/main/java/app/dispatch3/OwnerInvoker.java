/*
 * On invoke returns b_2.a of the stored b_2 target when the selector is 0, and b_2.b of it for any
 * other selector.
 */
package app.dispatch3;

import app.core.b_2;

import kotlin.jvm.functions.Function0;

public final class OwnerInvoker implements Function0 {
    public final int selector;
    public final b_2 target;

    public OwnerInvoker(b_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return b_2.a(this.target);
            default:
                return b_2.b(this.target);
        }
    }
}
