/*
 * Chooses one of seven static a3_2 methods, each taking the stored a3_2 target, by the selector
 * set at construction, and runs it on every invoke.
 */
package app.dispatch3;

import app.core.a3_2;

import kotlin.jvm.functions.Function0;

public final class InstanceInvoker implements Function0 {
    public final int selector;
    public final a3_2 target;

    public InstanceInvoker(a3_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return a3_2.a(this.target);
            case 1:
                return a3_2.b(this.target);
            case 2:
                return a3_2.d(this.target);
            case 3:
                return a3_2.f(this.target);
            case 4:
                return a3_2.c(this.target);
            case 5:
                return a3_2.e(this.target);
            // Selector 6, and any value not matched above such as 7 or -1, calls a3_2.g.
            default:
                return a3_2.g(this.target);
        }
    }
}
