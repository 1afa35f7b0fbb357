/*
 * Wraps one d8_2 source and, on each invoke, forwards it to one of four static calls on de_2 or
 * x8_2, picked by the selector set at construction.
 */
package app.braze.dispatch;

import app.core.d8_2;
import app.core.de_2;
import app.core.x8_2;

import kotlin.jvm.functions.Function0;

public final class D8Supplier
implements Function0 {
    public final int selector;
    public final d8_2 source;
    public D8Supplier(d8_2 source, int n) {
        this.selector = n;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            // Selector 4 and any unlisted value, such as 5 or -1, both end up calling x8_2.d.
            default: {
                return x8_2.d(this.source);
            }
            case 3: {
                return x8_2.c(this.source);
            }
            case 2: {
                return de_2.e(this.source);
            }
            case 4: {
                return x8_2.d(this.source);
            }
            case 0: {
                return de_2.b(this.source);
            }
            // Selector 1 has no body, so it leaves the switch and reaches the de_2.c return below.
            case 1: 
        }
        return de_2.c(this.source);
    }
}
