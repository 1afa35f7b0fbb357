/*
 * Defers one of ten static calls on a ma_2 target until invoke. The selector fixed at construction
 * chooses among methods of a3_2, e9_2, l2_2, w6_2 and z8_2, and invoke returns the call's result.
 */
package app.dispatch3;

import app.core.a3_2;
import app.core.e9_2;
import app.core.l2_2;
import app.core.ma_2;
import app.core.w6_2;
import app.core.z8_2;

import kotlin.jvm.functions.Function0;

public final class PayloadInvoker implements Function0 {
    public final int selector;
    public final ma_2 target;

    public PayloadInvoker(ma_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 4 go to a3_2 in the order b to f; 9 and any unmatched value reach z8_2.b.
        switch (this.selector) {
            case 0:
                return a3_2.b(this.target);
            case 1:
                return a3_2.c(this.target);
            case 2:
                return a3_2.d(this.target);
            case 3:
                return a3_2.e(this.target);
            case 4:
                return a3_2.f(this.target);
            case 5:
                return e9_2.b(this.target);
            case 6:
                return l2_2.c(this.target);
            case 7:
                return l2_2.d(this.target);
            case 8:
                return w6_2.a(this.target);
            default:
                return z8_2.b(this.target);
        }
    }
}
