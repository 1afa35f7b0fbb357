/*
 * Stores one ma_2 model and on invoke hands it to one of ten static methods across five classes,
 * chosen by selector. Selectors 0 to 4 reach a3_2 methods b through f in order, and 9 or any value
 * outside 0 to 8 calls z8_2.b.
 */
package app.dispatch4;

import bo.app.a3_2;
import bo.app.e9_2;
import bo.app.l2_2;
import bo.app.ma_2;
import bo.app.w6_2;
import bo.app.z8_2;

public final class ModelInvoker implements ux.a_2 {
    public final int selector;
    public final ma_2 model;

    public ModelInvoker(ma_2 model, int selector) { this.selector = selector; this.model = model; }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return a3_2.b(model);
            case 1: return a3_2.c(model);
            case 2: return a3_2.d(model);
            case 3: return a3_2.e(model);
            case 4: return a3_2.f(model);
            case 5: return e9_2.b(model);
            case 6: return l2_2.c(model);
            case 7: return l2_2.d(model);
            case 8: return w6_2.a(model);
            default: return z8_2.b(model);
        }
    }
}
