/*
 * Runs one of thirty no-argument static calls chosen by a fixed selector and returns the result on
 * each invoke(). Most branches cluster by class: q5_2 on 3–9, r5_2 on 13–15 and rg_2 on 16–23.
 */
package app.dispatch4;

import bo.app.q0_2;
import bo.app.q5_2;
import bo.app.q9_2;
import bo.app.r5_2;
import bo.app.rg_2;
import bo.app.rh_2;
import bo.app.s6_2;
import bo.app.s7_2;
import bo.app.sf_2;
import bo.app.t5_2;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of several no-argument functions, picked by the selector.
 * Any selector past the listed ones takes the last branch.
 */
public final class NoArgSupplier implements Function0 {

    /**
     * 0–28 pick the listed calls, and any other int reaches t5_2.a.
     */
    public final int selector;

    /**
     * Any int is accepted without a range check.
     */
    public NoArgSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so a second invoke() makes the same call again and returns its new
        // result.
        switch (this.selector) {
            case 0:
                return q0_2.b();
            case 1:
                return q0_2.c();
            case 2:
                return q0_2.k();
            case 3:
                return q5_2.e();
            case 4:
                return q5_2.f();
            case 5:
                return q5_2.h();
            case 6:
                return q5_2.i();
            case 7:
                return q5_2.b();
            case 8:
                return q5_2.k();
            case 9:
                return q5_2.a();
            case 10:
                return q9_2.h();
            case 11:
                return q9_2.b();
            case 12:
                return q9_2.e();
            case 13:
                return r5_2.o();
            case 14:
                return r5_2.m();
            case 15:
                return r5_2.n();
            case 16:
                return rg_2.e();
            case 17:
                return rg_2.f();
            case 18:
                return rg_2.g();
            case 19:
                return rg_2.d();
            case 20:
                return rg_2.c();
            case 21:
                return rg_2.h();
            case 22:
                return rg_2.b();
            case 23:
                return rg_2.a();
            case 24:
                return rh_2.b();
            case 25:
                return s6_2.a();
            case 26:
                return s7_2.a();
            case 27:
                return sf_2.a();
            case 28:
                return sf_2.b();
            // Example: both 29 and -1 end here. The same number picks unrelated calls in sibling
            // classes such as IntInvoker, so a selector has meaning only with its class.
            default:
                return t5_2.a();
        }
    }

}
