/*
 * Passes the stored gb_2 target to ag_2.a for selector 0, eg_2.a for selector 1, or h3_2.b for any
 * other selector, and returns that call's result from invoke.
 */
package app.dispatch3;

import app.core.ag_2;
import app.core.eg_2;
import app.core.gb_2;
import app.core.h3_2;

import kotlin.jvm.functions.Function0;

public final class SingleArgInvoker implements Function0 {
    public final int selector;
    public final gb_2 target;

    public SingleArgInvoker(gb_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ag_2.a(this.target);
            case 1:
                return eg_2.a(this.target);
            default:
                return h3_2.b(this.target);
        }
    }
}
