/*
 * Binds an h8_2 and a long, then on invoke forwards both to de_2.a for selector 0, to ge_2.b for
 * selector 1, or to ge_2.c otherwise.
 */
package app.braze.dispatch;

import app.core.de_2;
import app.core.ge_2;
import app.core.h8_2;

import kotlin.jvm.functions.Function0;

public final class H8LongSupplier implements Function0 {
    public final int selector;
    public final h8_2 source;
    public final long value;

    /**
     * All fields are final, so one instance always makes the same call.
     */
    public H8LongSupplier(h8_2 value, long l, int n) {
        this.selector = n;
        this.source = value;
        this.value = l;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                return de_2.a(source, value);
            }
            case 1: {
                return ge_2.b(source, value);
            }
            default: {
                return ge_2.c(source, value);
            }
        }
    }
}
