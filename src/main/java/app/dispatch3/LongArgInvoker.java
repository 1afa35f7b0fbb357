/*
 * Stores one long value and, on invoke, passes it to one of sixteen static methods spread over
 * thirteen classes. The selector fixed at construction picks the method, and invoke returns that
 * method's result.
 */
package app.dispatch3;

import app.core.a3_2;
import app.core.b3_2;
import app.core.d5_2;
import app.core.e2_2;
import app.core.ii_2;
import app.core.k7_2;
import app.core.ki_2;
import app.core.m3_2;
import app.core.n7;
import app.core.q0_2;
import app.core.q5_2;
import app.core.q9_2;
import app.core.u2_2;

import kotlin.jvm.functions.Function0;

public final class LongArgInvoker implements Function0 {
    public final int selector;
    public final long value;

    public LongArgInvoker(long value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 14 each name one call; 15 and anything else, such as 20 or -1, reach
        // u2_2.c.
        switch (this.selector) {
            case 0: return a3_2.b(this.value);
            case 1: return b3_2.a(this.value);
            case 2: return d5_2.a(this.value);
            case 3: return e2_2.b(this.value);
            case 4: return ii_2.a(this.value);
            case 5: return k7_2.a(this.value);
            case 6: return ki_2.a(this.value);
            case 7: return m3_2.a(this.value);
            // Three selectors, 8 to 10, go to different methods of n7.
            case 8: return n7.a(this.value);
            case 9: return n7.d(this.value);
            case 10: return n7.b(this.value);
            case 11: return q0_2.a(this.value);
            case 12: return q5_2.c(this.value);
            case 13: return q9_2.a(this.value);
            case 14: return u2_2.a(this.value);
            default: return u2_2.c(this.value);
        }
    }
}
