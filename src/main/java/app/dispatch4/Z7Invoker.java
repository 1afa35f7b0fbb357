/*
 * Stores one z7_2 value and on invoke passes it to one of eleven static methods chosen by
 * selector. Selectors 0 to 8 reach nine w7_2 methods in the order f, i, a, b, c, g, h, d, e,
 * selector 9 calls z7_2.b, and anything else calls z7_2.a.
 */
package app.dispatch4;

import bo.app.w7_2;
import bo.app.z7_2;

public final class Z7Invoker implements ux.a_2 {
    public final int selector;
    public final z7_2 z7;
    public Z7Invoker(z7_2 z7, int selector) { this.selector = selector; this.z7 = z7; }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return w7_2.f(z7);
            case 1: return w7_2.i(z7);
            case 2: return w7_2.a(z7);
            case 3: return w7_2.b(z7);
            case 4: return w7_2.c(z7);
            case 5: return w7_2.g(z7);
            case 6: return w7_2.h(z7);
            case 7: return w7_2.d(z7);
            case 8: return w7_2.e(z7);
            case 9: return z7_2.b(z7);
            default: return z7_2.a(z7);
        }
    }
}
