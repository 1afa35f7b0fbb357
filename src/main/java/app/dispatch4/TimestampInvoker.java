/*
 * Stores a single long time value and, on invoke, passes it to one of sixteen static methods
 * spread over thirteen classes, returning that method's result.
 */
package app.dispatch4;

import bo.app.a3_2;
import bo.app.b3_2;
import bo.app.d5;
import bo.app.e2_2;
import bo.app.ii_2;
import bo.app.k7_2;
import bo.app.ki_2;
import bo.app.m3_2;
import bo.app.n7_2;
import bo.app.q0_2;
import bo.app.q5_2;
import bo.app.q9_2;
import bo.app.u2_2;

public final class TimestampInvoker implements ux.a_2 {
    public final int selector;
    public final long time;
    public TimestampInvoker(long time, int selector) { this.selector = selector; this.time = time; }
    @Override
    public final Object invoke() {
        // Within n7_2 the order is a, d, b, so selector 9 calls n7_2.d, not n7_2.b. Selector 15
        // and any value outside 0 to 14, negatives included, call u2_2.c.
        switch (selector) {
            case 0: return a3_2.b(time);
            case 1: return b3_2.a(time);
            case 2: return d5.a(time);
            case 3: return e2_2.b(time);
            case 4: return ii_2.a(time);
            case 5: return k7_2.a(time);
            case 6: return ki_2.a(time);
            case 7: return m3_2.a(time);
            case 8: return n7_2.a(time);
            case 9: return n7_2.d(time);
            case 10: return n7_2.b(time);
            case 11: return q0_2.a(time);
            case 12: return q5_2.c(time);
            case 13: return q9_2.a(time);
            case 14: return u2_2.a(time);
            default: return u2_2.c(time);
        }
    }
}
