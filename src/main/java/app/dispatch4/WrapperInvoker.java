/*
 * Holds one a3_2 value and on invoke passes it to one of seven static a3_2 methods picked by
 * selector. The order skips letters, so selector 4 calls c and 5 calls e, and any value above 5 or
 * below 0 calls g.
 */
package app.dispatch4;

import bo.app.a3_2;

public final class WrapperInvoker implements ux.a_2 {
    public final int selector;
    public final a3_2 value;
    public WrapperInvoker(a3_2 value, int selector) { this.selector = selector; this.value = value; }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return a3_2.a(value);
            case 1: return a3_2.b(value);
            case 2: return a3_2.d(value);
            case 3: return a3_2.f(value);
            case 4: return a3_2.c(value);
            case 5: return a3_2.e(value);
            default: return a3_2.g(value);
        }
    }
}
