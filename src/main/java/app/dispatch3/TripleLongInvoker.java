/*
 * Captures three long values and on invoke passes them in order to b3_2.a for selector 0, or to
 * hi_2.a for any other selector, returning that result.
 */
package app.dispatch3;

import app.core.b3_2;
import app.core.hi_2;

import kotlin.jvm.functions.Function0;

public final class TripleLongInvoker implements Function0 {
    public final int selector;
    public final long first;
    public final long second;
    public final long third;

    /**
     * Here the selector comes first, before the three longs. They share a type, so the compiler
     * does not check their order at a call site.
     */
    public TripleLongInvoker(int selector, long first, long second, long third) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return b3_2.a(this.first, this.second, this.third);
            default:
                return hi_2.a(this.first, this.second, this.third);
        }
    }
}
