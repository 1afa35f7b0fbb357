/*
 * Maps a fixed selector to one of twenty-nine parameterless static calls and returns that call's
 * result. mc.j serves every selector without a case.
 */
package app.braze.dispatch;

import app.core.l1_2;
import app.core.l3_2;
import app.core.l4_2;
import app.core.l5_2;
import app.core.la_2;
import app.core.m1_2;
import app.core.m3_2;
import app.core.m4;
import app.core.m6_2;
import app.core.ma_2;
import app.core.mc;

import kotlin.jvm.functions.Function0;

public final class StaticSupplierTable implements Function0 {
    public final int selector;

    /**
     * The instance keeps only the selector, so its behaviour is decided entirely at construction.
     */
    public StaticSupplierTable(int n) {
        this.selector = n;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            // Selector 28 uses ma_2, 23 to 27 use m6_2, and 20 to 22 use m4.
            case 28: {
                return ma_2.b();
            }
            case 27: {
                return m6_2.i();
            }
            case 26: {
                return m6_2.d();
            }
            case 25: {
                return m6_2.e();
            }
            case 24: {
                return m6_2.j();
            }
            case 23: {
                return m6_2.b();
            }
            case 22: {
                return m4.i();
            }
            case 21: {
                return m4.g();
            }
            case 20: {
                return m4.a();
            }
            // Selector 19 calls m3_2, 17 and 18 call m1_2, 16 calls la_2, 15 calls l5_2 and 14
            // calls l4_2.
            case 19: {
                return m3_2.m();
            }
            case 18: {
                return m1_2.d();
            }
            case 17: {
                return m1_2.c();
            }
            case 16: {
                return la_2.d();
            }
            case 15: {
                return l5_2.a();
            }
            case 14: {
                return l4_2.a();
            }
            // Selectors 11 to 13 use l3_2, and 0 to 10 all call l1_2 methods.
            case 13: {
                return l3_2.b();
            }
            case 12: {
                return l3_2.d();
            }
            case 11: {
                return l3_2.c();
            }
            // The eleven l1_2 selectors map to distinct methods whose letters follow no order, so
            // check the table before reusing a number.
            case 10: {
                return l1_2.r();
            }
            case 9: {
                return l1_2.q();
            }
            case 8: {
                return l1_2.C();
            }
            case 7: {
                return l1_2.k();
            }
            case 6: {
                return l1_2.F();
            }
            case 5: {
                return l1_2.v();
            }
            case 4: {
                return l1_2.o();
            }
            case 3: {
                return l1_2.i();
            }
            case 2: {
                return l1_2.e();
            }
            case 1: {
                return l1_2.j();
            }
            case 0: {
                return l1_2.c();
            }
        }
        // A selector such as 29 or -1 falls past every case to this call.
        return mc.j();
    }
}
