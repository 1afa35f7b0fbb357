/*
 * Stores a long and a jf_2 and, on invoke(), passes both to one of seven static calls chosen by
 * the selector, returning the result. Argument order follows each callee: case 1 passes the long
 * first, and every other case passes the jf_2 first. Selectors 0–5 are listed, and any other value
 * reaches q8_2.a.
 */
package app.dispatch4;

import bo.app.ff_2;
import bo.app.hf_2;
import bo.app.j0_2;
import bo.app.jf_2;
import bo.app.nh_2;
import bo.app.q8_2;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of several functions taking a long and a {@link jf_2}, picked by the selector.
 * Any selector past the listed ones takes the last branch.
 */
public final class LongModelPairInvoker implements Function0 {

    public final int selector;

    public final long timestamp;

    public final jf_2 model;

    /**
     * Shortcut that always sets selector 1, so instances built this way always call hf_2.b. Its
     * parameter order, long then jf_2, matches that call.
     */
    public LongModelPairInvoker(long time, jf_2 model) {
        this.selector = 1;
        this.timestamp = time;
        this.model = model;
    }

    /**
     * General form taking any selector. Here jf_2 comes before the long, the opposite of the other
     * constructor.
     */
    public LongModelPairInvoker(jf_2 model, long time, int i) {
        this.selector = i;
        this.model = model;
        this.timestamp = time;
    }

    @Override
    public final Object invoke() {
        // Example: new LongModelPairInvoker(m, 5L, 4) runs nh_2.b(m, 5L), while a selector of 6 or
        // more, or below 0, runs q8_2.a.
        switch (this.selector) {
            case 0: {
                jf_2 data = this.model;
                long time = this.timestamp;
                return ff_2.a(data, time);
            }
            case 1: {
                long time = this.timestamp;
                jf_2 data = this.model;
                return hf_2.b(time, data);
            }
            case 2: {
                jf_2 data = this.model;
                long time = this.timestamp;
                return j0_2.b(data, time);
            }
            case 3: {
                jf_2 data = this.model;
                long time = this.timestamp;
                return jf_2.a(data, time);
            }
            case 4: {
                jf_2 data = this.model;
                long time = this.timestamp;
                return nh_2.b(data, time);
            }
            case 5: {
                jf_2 data = this.model;
                long time = this.timestamp;
                return nh_2.c(data, time);
            }
            default: {
                jf_2 data = this.model;
                long time = this.timestamp;
                return q8_2.a(data, time);
            }
        }
    }

}
