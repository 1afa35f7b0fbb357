/*
 * Runs one of thirty no-argument static methods chosen by a fixed selector and returns the result
 * as an Object. Because only the selector is stored, each instance repeats the same call on every
 * invoke.
 */
package app.dispatch4;

import bo.app.v6_2;
import bo.app.v7_2;
import bo.app.ve_2;
import bo.app.w1_2;
import bo.app.w6_2;
import bo.app.w7_2;
import bo.app.wg_2;
import bo.app.wh_2;
import bo.app.x0_2;
import bo.app.x9_2;

public final class BooleanInvoker implements ux.a_2 {
    public final int selector;

    public BooleanInvoker(int selector) { this.selector = selector; }

    @Override
    public final Object invoke() {
        // Cases are grouped by class. Within w7_2 the order is h, e, f, a, b, d, c, so selector 8
        // calls w7_2.h. Ten x9_2 methods fill selectors 19 to 29, and any selector above 28 or
        // below 0 calls x9_2.m.
        switch (selector) {
            case 0: return v6_2.a();
            case 1: return v7_2.a();
            case 2: return ve_2.b();
            case 3: return w1_2.a();
            case 4: return w6_2.b();
            case 5: return w6_2.c();
            case 6: return w6_2.a();
            case 7: return w6_2.d();
            case 8: return w7_2.h();
            case 9: return w7_2.e();
            case 10: return w7_2.f();
            case 11: return w7_2.a();
            case 12: return w7_2.b();
            case 13: return w7_2.d();
            case 14: return w7_2.c();
            case 15: return wg_2.b();
            case 16: return wh_2.b();
            case 17: return wh_2.a();
            case 18: return x0_2.b();
            case 19: return x9_2.d();
            case 20: return x9_2.e();
            case 21: return x9_2.c();
            case 22: return x9_2.g();
            case 23: return x9_2.h();
            case 24: return x9_2.f();
            case 25: return x9_2.i();
            case 26: return x9_2.k();
            case 27: return x9_2.j();
            case 28: return x9_2.l();
            default: return x9_2.m();
        }
    }
}
