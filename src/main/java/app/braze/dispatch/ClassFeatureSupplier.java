/*
 * Defers one of two static d6_2 calls until invoke runs, chosen by a selector fixed at
 * construction. Both calls receive the stored Class and d6_2 exactly as given.
 */
package app.braze.dispatch;

import app.core.d6_2;

import kotlin.jvm.functions.Function0;

public final class ClassFeatureSupplier implements Function0 {
    public final int selector;
    public final Class type;
    public final d6_2 source;

    public ClassFeatureSupplier(Class value, d6_2 value1, int n) {
        this.selector = n;
        this.type = value;
        this.source = value1;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                return d6_2.a(type, source);
            }
            // Any selector other than 0, negative values included, takes this branch.
            default: {
                return d6_2.b(type, source);
            }
        }
    }
}
