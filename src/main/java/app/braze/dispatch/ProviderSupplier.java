/*
 * Forwards the stored x3_2 to one of four static x3_2 calls, chosen by the selector on each
 * invoke.
 */
package app.braze.dispatch;

import app.core.x3_2;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0 {
    public final int selector;
    public final x3_2 source;
    public ProviderSupplier(x3_2 source, int n) {
        this.selector = n;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            default: {
                return x3_2.c(this.source);
            }
            case 2: {
                return x3_2.a(this.source);
            }
            case 1: {
                return x3_2.b(this.source);
            }
            // Selector 0 has no body and drops out of the switch to x3_2.d. Values above 2 or
            // below 0 use x3_2.c.
            case 0: 
        }
        return x3_2.d(this.source);
    }
}
