/*
 * Like the other kind-switched adapters in this package, turns a parameterless static call into a
 * jw.Function0 whose invoke returns the callee's result. Kinds 16 to 28, and the default, all
 * target static methods of bo.app.l1_2, while the lower kinds spread across other classes.
 */
package app.braze.dispatch;

import app.core.j4_2;
import app.core.jd_2;
import app.core.k4_2;
import app.core.k8_2;
import app.core.kb_2;

public final class NoArgAdapter implements jw.Function0 {

    /**
     * The kind is fixed at construction and has no setter, so making a different call needs a new
     * instance.
     */
    public final int kind;

    public NoArgAdapter(final int kind) {
        this.kind = kind;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return bo.app.j1_2.b();
        case 1: 
            return bo.app.j1_2.a();
        case 2: 
            return j4_2.a();
        case 3: 
            return j4_2.b();
        case 4: 
            return j4_2.c();
        case 5: 
            return j4_2.d();
        case 6: 
            return jd_2.m();
        case 7: 
            return bo.app.k_2.a();
        case 8: 
            return bo.app.k_2.b();
        case 9: 
            return k4_2.f();
        case 10: 
            return k4_2.h();
        case 11: 
            return k4_2.i();
        case 12: 
            return k4_2.j();
        case 13: 
            return k4_2.d();
        case 14: 
            return k8_2.a();
        case 15: 
            return kb_2.b();
        case 16: 
            return bo.app.l1_2.t();
        case 17: 
            return bo.app.l1_2.z();
        case 18: 
            return bo.app.l1_2.B();
        case 19: 
            return bo.app.l1_2.b();
        case 20: 
            return bo.app.l1_2.w();
        case 21: 
            return bo.app.l1_2.E();
        case 22: 
            return bo.app.l1_2.s();
        case 23: 
            return bo.app.l1_2.g();
        case 24: 
            return bo.app.l1_2.y();
        case 25: 
            return bo.app.l1_2.u();
        case 26: 
            return bo.app.l1_2.a();
        case 27: 
            return bo.app.l1_2.l();
        case 28: 
            return bo.app.l1_2.m();
        // Every kind above 28, or below 0, calls bo.app.l1_2.n.
        default:
            return bo.app.l1_2.n();
        }
    }
}
