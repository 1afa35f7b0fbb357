/*
 * Stores one tc_2 value and passes it to one of six static m3_2 methods on invoke. Selector 0
 * calls m3_2.b and 1 calls m3_2.a, while values from 5 up, or below 0, call m3_2.d.
 */
package app.dispatch4;

import bo.app.m3_2;
import bo.app.tc_2;

public final class TcInvoker implements ux.a_2 {
    public final int selector;
    public final tc_2 tc;

    public TcInvoker(tc_2 tc, int selector) { this.selector = selector; this.tc = tc; }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return m3_2.b(tc);
            case 1: return m3_2.a(tc);
            case 2: return m3_2.e(tc);
            case 3: return m3_2.f(tc);
            case 4: return m3_2.c(tc);
            default: return m3_2.d(tc);
        }
    }
}
