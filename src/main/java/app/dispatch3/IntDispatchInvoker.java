/*
 * Wraps a choice among thirty no-argument static calls in one Function0, so a caller can pass a
 * single object and run the call later. The index stored by the constructor is read on each
 * invoke, and the call's result is returned as is; nothing else is kept between calls.
 */
package app.dispatch3;

import app.core.n7;
import app.core.nf_2;
import app.core.ng_2;
import app.core.oe_2;
import app.core.oh_2;
import app.core.oi_2;
import app.core.p5_2;
import app.core.pe_2;
import app.core.q0_2;
import app.core.q5_2;
import app.core.q_2;

import kotlin.jvm.functions.Function0;

// Runs the no-argument call selected by caseIndex.
public final class IntDispatchInvoker implements Function0<Object> {
    /**
     * Indices 0-9 call n7 and 10-28 call other classes; anything else falls to q5_2.e.
     */
    public final int caseIndex;

    public IntDispatchInvoker(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        return switch (caseIndex) {
            case 0 -> n7.g();
            case 1 -> n7.d();
            case 2 -> n7.r();
            case 3 -> n7.b();
            case 4 -> n7.h();
            case 5 -> n7.p();
            case 6 -> n7.s();
            case 7 -> n7.e();
            case 8 -> n7.i();
            case 9 -> n7.m();
            case 10 -> nf_2.b();
            case 11 -> ng_2.b();
            case 12 -> oe_2.m();
            case 13 -> oe_2.n();
            case 14 -> oh_2.m();
            case 15 -> oi_2.b();
            case 16 -> p5_2.a();
            case 17 -> pe_2.a();
            case 18 -> q_2.a();
            case 19 -> q_2.b();
            case 20 -> q0_2.f();
            case 21 -> q0_2.g();
            case 22 -> q0_2.l();
            case 23 -> q0_2.m();
            case 24 -> q0_2.d();
            case 25 -> q0_2.i();
            case 26 -> q0_2.b();
            case 27 -> q0_2.c();
            case 28 -> q0_2.k();
            // Reached by 29 and above and by negative indices, so an out-of-range index runs
            // q5_2.e instead of failing.
            default -> q5_2.e();
        };
    }

}
