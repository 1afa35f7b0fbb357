/*
 * Wraps a Throwable and, on invoke, passes it to l1_2.b for selector 0 or to Braze.e for any other
 * selector.
 */
package app.braze.dispatch;

import app.core.l1_2;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class ThrowableSupplier implements Function0 {
    public final int selector;
    public final Throwable error;

    /**
     * Unlike most of the other suppliers here, this constructor takes the selector as its first
     * argument.
     */
    public ThrowableSupplier(int n, Throwable value) {
        this.selector = n;
        this.error = value;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                return l1_2.b(error);
            }
            default: {
                return Braze.e(error);
            }
        }
    }
}
