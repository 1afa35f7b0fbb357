/*
 * Returns the result of one of thirty no-argument static calls, chosen by a selector fixed when
 * the object is built; each invoke() makes the call again. Adjacent numbers often share a class,
 * for example hf_2 on 14–18 and i6_2 on 20–22, and within a class the methods are not listed in
 * name order.
 */
package app.dispatch4;

import bo.app.fj_2;
import bo.app.g0_2;
import bo.app.g_2;
import bo.app.ga_2;
import bo.app.h3_2;
import bo.app.h_2;
import bo.app.ha_2;
import bo.app.hc_2;
import bo.app.hf_2;
import bo.app.hi_2;
import bo.app.i6_2;
import bo.app.i7_2;
import bo.app.ie_2;
import bo.app.j3_2;
import bo.app.j6_2;
import bo.app.j7;
import bo.app.k3_2;
import bo.app.kd;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of several no-argument functions, picked by the selector.
 * Any selector past the listed ones takes the last branch.
 */
public final class NoArgInvoker2 implements Function0 {

    /**
     * 0–28 pick the listed calls, and 29 or any value outside that range calls kd.a.
     */
    public final int selector;

    public NoArgInvoker2(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Each branch returns immediately, so no two calls ever run in one invoke().
        switch (this.selector) {
            case 0:
                return fj_2.c();
            case 1:
                return fj_2.d();
            case 2:
                return fj_2.e();
            case 3:
                return fj_2.f();
            case 4:
                return g_2.b();
            case 5:
                return g0_2.a();
            case 6:
                return ga_2.m();
            case 7:
                return h_2.b();
            case 8:
                return h3_2.b();
            case 9:
                return h3_2.d();
            case 10:
                return ha_2.m();
            case 11:
                return hc_2.b();
            case 12:
                return hc_2.c();
            case 13:
                return hc_2.d();
            // Example: selector 14 calls hf_2.f and 15 calls hf_2.b. Renumbering these cases
            // changes what existing callers get.
            case 14:
                return hf_2.f();
            case 15:
                return hf_2.b();
            case 16:
                return hf_2.h();
            case 17:
                return hf_2.c();
            case 18:
                return hf_2.d();
            case 19:
                return hi_2.a();
            case 20:
                return i6_2.g();
            case 21:
                return i6_2.a();
            case 22:
                return i6_2.i();
            case 23:
                return i7_2.a();
            case 24:
                return ie_2.c();
            case 25:
                return j3_2.a();
            case 26:
                return j6_2.a();
            case 27:
                return j7.a();
            case 28:
                return k3_2.a();
            // Catch-all for 29 and all out-of-range values.
            default:
                return kd.a();
        }
    }

}
