/*
 * Turns an integer selector into a deferred no-argument static call and returns its result. Only
 * the selector is stored, so two instances with equal selectors behave alike, and one instance
 * calls the same method each time invoke runs.
 */
package app.dispatch4;

import bo.app.kd;
import bo.app.ki_2;
import bo.app.l3_2;
import bo.app.lf_2;
import bo.app.m3_2;
import bo.app.m5_2;
import bo.app.me_2;
import bo.app.mi_2;
import bo.app.n0_2;
import bo.app.n_2;

/** No-arg invoker calling one of a list of static functions. */
public final class StaticInvoker implements ux.a_2 {
    public final int selector;

    public StaticInvoker(int selector) { this.selector = selector; }

    @Override
    public final Object invoke() {
        // The order within a class does not follow method letters: selector 1 calls ki_2.g and 2
        // calls ki_2.o. Inserting or removing a case shifts every later number, so a caller that
        // passes a fixed selector would reach a different method. Values above 28 or below 0 call
        // n0_2.a.
        switch (selector) {
            case 0: return kd.b();
            case 1: return ki_2.g();
            case 2: return ki_2.o();
            case 3: return ki_2.k();
            case 4: return ki_2.l();
            case 5: return ki_2.i();
            case 6: return ki_2.j();
            case 7: return ki_2.n();
            case 8: return ki_2.e();
            case 9: return ki_2.c();
            case 10: return l3_2.a();
            case 11: return lf_2.a();
            case 12: return lf_2.b();
            case 13: return lf_2.c();
            case 14: return m3_2.d();
            case 15: return m3_2.q();
            case 16: return m3_2.r();
            case 17: return m3_2.a();
            case 18: return m3_2.k();
            case 19: return m3_2.f();
            case 20: return m3_2.n();
            case 21: return m3_2.c();
            case 22: return m5_2.b();
            case 23: return m5_2.a();
            case 24: return me_2.b();
            case 25: return mi_2.c();
            case 26: return mi_2.b();
            case 27: return mi_2.a();
            case 28: return n_2.a();
            default: return n0_2.a();
        }
    }
}
