/*
 * Maps an integer selector to one of thirty no-argument static calls across several classes and
 * returns that call's result from invoke. The selector is fixed at construction, so an instance
 * runs the same call every time, and nothing but the selector is stored.
 */
package app.dispatch4;

import bo.app.t8_2;
import bo.app.tb_2;
import bo.app.te_2;
import bo.app.u0;
import bo.app.u2_2;
import bo.app.u5;
import bo.app.u8_2;
import bo.app.u9_2;
import bo.app.ug_2;

public final class BackgroundInvoker implements ux.a_2 {
    public final int selector;

    public BackgroundInvoker(int selector) { this.selector = selector; }

    @Override
    public final Object invoke() {
        // Cases 0 to 28 are explicit, and any other value, such as 29 or -1, falls to the default
        // and calls ug_2.X. Cases are grouped by class, not by method letter, so selector 0 runs
        // t8_2.d while 1 runs t8_2.a.
        switch (selector) {
            case 0: return t8_2.d();
            case 1: return t8_2.a();
            case 2: return t8_2.b();
            case 3: return t8_2.e();
            case 4: return tb_2.a();
            case 5: return te_2.m();
            case 6: return te_2.n();
            case 7: return te_2.o();
            case 8: return u0.m();
            case 9: return u2_2.b();
            case 10: return u2_2.c();
            case 11: return u5.a();
            case 12: return u5.b();
            case 13: return u5.c();
            case 14: return u5.d();
            case 15: return u8_2.a();
            case 16: return u8_2.b();
            case 17: return u9_2.m();
            case 18: return u9_2.o();
            case 19: return u9_2.n();
            case 20: return ug_2.i();
            case 21: return ug_2.V();
            case 22: return ug_2.S();
            case 23: return ug_2.T();
            case 24: return ug_2.U();
            case 25: return ug_2.z();
            case 26: return ug_2.b();
            case 27: return ug_2.c();
            case 28: return ug_2.W();
            default: return ug_2.X();
        }
    }
}
