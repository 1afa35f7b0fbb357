/*
 * Stores one q5_2 value. Selector 0 passes it to m5_2.a, selectors 1 to 3 call q5_2 methods b, a
 * and c, and any other selector calls q5_2.d.
 */
package app.dispatch4;

import bo.app.m5_2;
import bo.app.q5_2;

public final class Q5Invoker implements ux.a_2 {
    public final int selector;
    public final q5_2 q5;
    public Q5Invoker(q5_2 q5, int selector) { this.selector = selector; this.q5 = q5; }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return m5_2.a(q5);
            case 1: return q5_2.b(q5);
            case 2: return q5_2.a(q5);
            case 3: return q5_2.c(q5);
            default: return q5_2.d(q5);
        }
    }
}
