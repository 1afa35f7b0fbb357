/*
 * Keeps only a selector and, on invoke, returns the result of one of thirty argument-free static
 * methods drawn from twelve classes.
 */
package app.dispatch3;

import app.core.tb_2;
import app.core.te_2;
import app.core.u0;
import app.core.u2_2;
import app.core.u5_2;
import app.core.u8_2;
import app.core.u9_2;
import app.core.ug_2;
import app.core.v6_2;
import app.core.v7_2;
import app.core.ve_2;
import app.core.w1_2;

import kotlin.jvm.functions.Function0;

public final class UtilityInvoker implements Function0 {
    public final int selector;

    public UtilityInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 16 to 25 call ten ug_2 methods whose letters do not follow the selector order,
        // and 7 to 10 call four u5_2 methods. Renumbering any case changes what existing callers
        // get.
        switch (this.selector) {
            case 0: return tb_2.a();
            case 1: return te_2.m();
            case 2: return te_2.n();
            case 3: return te_2.o();
            case 4: return u0.m();
            case 5: return u2_2.b();
            case 6: return u2_2.c();
            case 7: return u5_2.a();
            case 8: return u5_2.b();
            case 9: return u5_2.c();
            case 10: return u5_2.d();
            case 11: return u8_2.a();
            case 12: return u8_2.b();
            case 13: return u9_2.m();
            case 14: return u9_2.o();
            case 15: return u9_2.n();
            case 16: return ug_2.i();
            case 17: return ug_2.V();
            case 18: return ug_2.S();
            case 19: return ug_2.T();
            case 20: return ug_2.U();
            case 21: return ug_2.z();
            case 22: return ug_2.b();
            case 23: return ug_2.c();
            case 24: return ug_2.W();
            case 25: return ug_2.X();
            case 26: return v6_2.a();
            case 27: return v7_2.a();
            case 28: return ve_2.b();
            // Selector 29 and any value outside 0 to 28 reach w1_2.a.
            default: return w1_2.a();
        }
    }
}
