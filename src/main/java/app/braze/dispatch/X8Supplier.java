/*
 * On invoke, passes the stored x8_2 to x8_2.a when the selector is 0 and to x8_2.b for any other
 * selector.
 */
package app.braze.dispatch;

import app.core.x8_2;

import kotlin.jvm.functions.Function0;

public final class X8Supplier
implements Function0 {
    public final int selector;
    public final x8_2 source;
    public X8Supplier(x8_2 source, int n) {
        this.selector = n;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            default: {
                return x8_2.b(this.source);
            }
            // Selector 0 has no body, so it reaches the return below the switch.
            case 0: 
        }
        return x8_2.a(this.source);
    }
}
