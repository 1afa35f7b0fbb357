/*
 * Wraps an mc and, when invoked, returns mc.a of it for selector 0 or rc_2.b of it for any other
 * selector.
 */
package app.braze.dispatch;

import app.core.mc;
import app.core.rc_2;

import kotlin.jvm.functions.Function0;

public final class McSupplier implements Function0 {
    public final int selector;
    public final mc source;

    public McSupplier(mc value, int n) {
        this.selector = n;
        this.source = value;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            // The default also covers negative selectors.
            default: {
                return rc_2.b(source);
            }
            case 0: {
                return mc.a(source);
            }
        }
    }
}
