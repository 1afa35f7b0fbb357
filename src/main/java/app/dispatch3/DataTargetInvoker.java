/*
 * Binds a tc_2 target to one of six static m3_2 methods, chosen by the selector given at
 * construction. Nothing runs until invoke, and each invoke repeats the call.
 */
package app.dispatch3;

import app.core.m3_2;
import app.core.tc_2;

import kotlin.jvm.functions.Function0;

public final class DataTargetInvoker implements Function0 {
    public final int selector;
    public final tc_2 target;

    public DataTargetInvoker(tc_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return m3_2.b(this.target);
            case 1:
                return m3_2.a(this.target);
            case 2:
                return m3_2.e(this.target);
            case 3:
                return m3_2.f(this.target);
            case 4:
                return m3_2.c(this.target);
            // Selector 5 and any other value outside 0 to 4 reach m3_2.d.
            default:
                return m3_2.d(this.target);
        }
    }
}
