/*
 * Captures an eb_2 and a long. When invoked, it passes both to eb_2.a for selector 0 or to eb_2.b
 * for any other selector.
 */
package app.braze.dispatch;

import app.core.eb_2;

import kotlin.jvm.functions.Function0;

public final class EbLongSupplier implements Function0 {
    public final int selector;
    public final eb_2 source;
    public final long value;

    public EbLongSupplier(eb_2 value, long l, int n) {
        this.selector = n;
        this.source = value;
        this.value = l;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                return eb_2.a(source, value);
            }
            default: {
                return eb_2.b(source, value);
            }
        }
    }
}
