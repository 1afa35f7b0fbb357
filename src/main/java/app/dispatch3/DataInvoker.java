/*
 * Wraps a k0_2 target and a selector fixed at construction, so that a later invoke call runs one
 * of six static methods on that target and returns that method's result.
 */
package app.dispatch3;

import app.core.k0_2;
import app.core.m0_2;
import app.core.n0_2;
import app.core.q0_2;

import kotlin.jvm.functions.Function0;

public final class DataInvoker implements Function0 {
    public final int selector;
    public final k0_2 target;

    public DataInvoker(k0_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return m0_2.a(this.target);
            case 1:
                return m0_2.b(this.target);
            case 2:
                return n0_2.b(this.target);
            case 3:
                return n0_2.c(this.target);
            case 4:
                return q0_2.a(this.target);
            // Any selector outside 0 to 4, such as 5 or -1, lands here and calls q0_2.b.
            default:
                return q0_2.b(this.target);
        }
    }
}
