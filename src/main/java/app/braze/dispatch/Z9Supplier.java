/*
 * On each invoke, forwards the stored z9_2 to db_2.b for selector 0, to z9_2.a for selector 1, and
 * to z9_2.b for anything else.
 */
package app.braze.dispatch;

import app.core.db_2;
import app.core.z9_2;

import kotlin.jvm.functions.Function0;

public final class Z9Supplier implements Function0 {
    public final int selector;
    public final z9_2 source;

    public Z9Supplier(z9_2 value, int n) {
        this.selector = n;
        this.source = value;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 1: {
                return z9_2.a(source);
            }
            case 0: {
                return db_2.b(source);
            }
            // Covers every selector outside 0 and 1, negative values included.
            default: {
                return z9_2.b(source);
            }
        }
    }
}
