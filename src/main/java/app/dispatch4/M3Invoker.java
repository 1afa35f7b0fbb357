/*
 * Stores an m3_2 instance, with the selector as the first constructor argument, and passes it to
 * one of five static m3_2 methods in reverse letter order: selector 0 calls e, 3 calls b, and
 * anything else calls a.
 */
package app.dispatch4;

import bo.app.m3_2;

public final class M3Invoker implements ux.a_2 {
    public final int selector;
    public final m3_2 m3;
    public M3Invoker(int selector, m3_2 m3) { this.selector = selector; this.m3 = m3; }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return m3_2.e(m3);
            case 1: return m3_2.d(m3);
            case 2: return m3_2.c(m3);
            case 3: return m3_2.b(m3);
            default: return m3_2.a(m3);
        }
    }
}
