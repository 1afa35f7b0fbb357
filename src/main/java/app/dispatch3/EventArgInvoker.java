/*
 * Holds an xc_2 target and on invoke returns the result of hf_2.a for selector 0, or of n7.a for
 * any other selector.
 */
package app.dispatch3;

import app.core.hf_2;
import app.core.n7;
import app.core.xc_2;

import kotlin.jvm.functions.Function0;

public final class EventArgInvoker implements Function0 {
    public final int selector;
    public final xc_2 target;

    public EventArgInvoker(xc_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return hf_2.a(this.target);
            default:
                return n7.a(this.target);
        }
    }
}
