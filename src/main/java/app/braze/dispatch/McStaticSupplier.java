/*
 * Returns the result of one static no-argument call, picked by a selector fixed at construction.
 * Instances hold no other state, so each invoke on one instance makes the same call.
 */
package app.braze.dispatch;

import app.core.mc;
import app.core.md_2;
import app.core.me_2;
import app.core.n1_2;
import app.core.ne_2;
import app.core.oe_2;
import app.core.p1_2;

import kotlin.jvm.functions.Function0;

public final class McStaticSupplier implements Function0 {
    public final int selector;

    /**
     * The selector is not range-checked. Values outside 0 to 28 are accepted and handled by the
     * fallback after the switch.
     */
    public McStaticSupplier(int n) {
        this.selector = n;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            // Selectors 25 to 28 call p1_2 methods, and 19 to 24 call oe_2.a through oe_2.f in
            // ascending order.
            case 28: {
                return p1_2.j();
            }
            case 27: {
                return p1_2.i();
            }
            case 26: {
                return p1_2.h();
            }
            case 25: {
                return p1_2.d();
            }
            case 24: {
                return oe_2.f();
            }
            case 23: {
                return oe_2.e();
            }
            case 22: {
                return oe_2.d();
            }
            case 21: {
                return oe_2.c();
            }
            case 20: {
                return oe_2.b();
            }
            case 19: {
                return oe_2.a();
            }
            // Selectors 13 to 18 go to ne_2, 11 and 12 go to n1_2, 9 and 10 go to me_2, and 8 goes
            // to md_2.
            case 18: {
                return ne_2.i();
            }
            case 17: {
                return ne_2.f();
            }
            case 16: {
                return ne_2.e();
            }
            case 15: {
                return ne_2.d();
            }
            case 14: {
                return ne_2.k();
            }
            case 13: {
                return ne_2.m();
            }
            case 12: {
                return n1_2.b();
            }
            case 11: {
                return n1_2.a();
            }
            case 10: {
                return me_2.b();
            }
            case 9: {
                return me_2.a();
            }
            case 8: {
                return md_2.c();
            }
            // Selectors 0 to 7 all call mc, but the method letters do not follow the selector
            // order.
            case 7: {
                return mc.n();
            }
            case 6: {
                return mc.k();
            }
            case 5: {
                return mc.m();
            }
            case 4: {
                return mc.i();
            }
            case 3: {
                return mc.h();
            }
            case 2: {
                return mc.o();
            }
            case 1: {
                return mc.l();
            }
            case 0: {
                return mc.g();
            }
        }
        // Reached for any selector without a case, such as 29 or -1, which therefore yields
        // p1_2.k.
        return p1_2.k();
    }
}
