/*
 * Stores one k0_2 holder and on invoke hands it to one of six static methods in m0_2, n0_2 and
 * q0_2, two per class in selector order. Selector 5 and any unmatched value call q0_2.b.
 */
package app.dispatch4;

import bo.app.k0_2;
import bo.app.m0_2;
import bo.app.n0_2;
import bo.app.q0_2;

public final class ResultHolderInvoker implements ux.a_2 {
    public final int selector;
    public final k0_2 holder;
    public ResultHolderInvoker(k0_2 holder, int selector) { this.selector = selector; this.holder = holder; }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return m0_2.a(holder);
            case 1: return m0_2.b(holder);
            case 2: return n0_2.b(holder);
            case 3: return n0_2.c(holder);
            case 4: return q0_2.a(holder);
            default: return q0_2.b(holder);
        }
    }
}
