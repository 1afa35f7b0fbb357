/*
 * Stores a long and an x3_2. On invoke, it passes them to x3_2.b when the selector is 0 and to
 * x3_2.a for every other selector.
 */
package app.braze.dispatch;

import app.core.x3_2;

import kotlin.jvm.functions.Function0;

public final class LongProviderSupplier implements Function0 {
    public final int selector;
    public final long value;
    public final x3_2 source;

    /**
     * The long comes before the x3_2 here, the same order both static calls take.
     */
    public LongProviderSupplier(long value, x3_2 value1, int n) {
        this.selector = n;
        this.value = value;
        this.source = value1;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            default: {
                return x3_2.a(value, source);
            }
            case 0: {
                return x3_2.b(value, source);
            }
        }
    }
}
