/*
 * Holds an rg_2 target and on invoke returns rg_2.a of it for selector 0, or ug_2.b of the same
 * target for any other selector.
 */
package app.dispatch3;

import app.core.rg_2;
import app.core.ug_2;

import kotlin.jvm.functions.Function0;

public final class MixedTargetInvoker implements Function0 {
    public final int selector;
    public final rg_2 target;

    public MixedTargetInvoker(rg_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return rg_2.a(this.target);
            default:
                return ug_2.b(this.target);
        }
    }
}
