/*
 * Runs one of thirty no-argument static calls, chosen by an int fixed at construction, and returns
 * its result each time invoke() is called. Branches 1 through 13 call methods of n7_2, and 24
 * onward call q0_2.
 */
package app.dispatch4;

import bo.app.n5_2;
import bo.app.n7_2;
import bo.app.nf_2;
import bo.app.ng_2;
import bo.app.oe_2;
import bo.app.oh_2;
import bo.app.oi_2;
import bo.app.p5_2;
import bo.app.pe_2;
import bo.app.q0_2;
import bo.app.q_2;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of several no-argument functions, picked by the selector.
 * Any selector past the listed ones takes the last branch.
 */
public final class IntInvoker implements Function0 {

    /**
     * This is the only state. 0–28 pick the listed calls, and any other int, negative or 29 and
     * up, takes the default q0_2.i.
     */
    public final int selector;

    /**
     * Any int is accepted; there is no range check.
     */
    public IntInvoker(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so each invoke() makes the chosen call again. Whatever the call
        // returns, null included, is returned unchanged.
        switch (this.selector) {
            case 0:
                return n5_2.a();
            case 1:
                return n7_2.q();
            case 2:
                return n7_2.f();
            case 3:
                return n7_2.k();
            case 4:
                return n7_2.g();
            case 5:
                return n7_2.d();
            case 6:
                return n7_2.r();
            case 7:
                return n7_2.b();
            case 8:
                return n7_2.h();
            case 9:
                return n7_2.p();
            case 10:
                return n7_2.s();
            case 11:
                return n7_2.e();
            case 12:
                return n7_2.i();
            case 13:
                return n7_2.m();
            case 14:
                return nf_2.b();
            case 15:
                return ng_2.b();
            case 16:
                return oe_2.m();
            case 17:
                return oe_2.n();
            case 18:
                return oh_2.m();
            case 19:
                return oi_2.b();
            case 20:
                return p5_2.a();
            case 21:
                return pe_2.a();
            case 22:
                return q_2.a();
            case 23:
                return q_2.b();
            case 24:
                return q0_2.f();
            case 25:
                return q0_2.g();
            case 26:
                return q0_2.l();
            case 27:
                return q0_2.m();
            case 28:
                return q0_2.d();
            // Example: selector 30 and selector -5 both end here and call q0_2.i, the same as 29.
            default:
                return q0_2.i();
        }
    }

}
