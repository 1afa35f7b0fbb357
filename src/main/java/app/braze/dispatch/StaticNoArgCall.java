/*
 * Selector-driven call with no arguments: invoke maps selector to one of thirty static methods
 * across p1_2, p5_2, pb_2, q_2, q5_2, q6_2, q9_2, qa_2, r0, r1_2 and ra_2 and returns what that
 * method returns.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

import app.core.p5_2;
import app.core.pb_2;
import app.core.q5_2;
import app.core.q6_2;
import app.core.q9_2;
import app.core.qa_2;
import app.core.ra_2;

public final class StaticNoArgCall implements Function0 {
    public final int selector;

    public StaticNoArgCall(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 28 each pick one method, so the number passed to the constructor is the
        // whole contract; 29 and every out-of-range value fall through to ra_2.a.
        switch (this.selector) {
            case 0: return bo.app.p1_2.l();
            case 1: return bo.app.p1_2.g();
            case 2: return p5_2.a();
            case 3: return p5_2.d();
            case 4: return p5_2.b();
            case 5: return p5_2.c();
            case 6: return p5_2.e();
            case 7: return pb_2.a();
            case 8: return pb_2.b();
            // Cases 9 to 18 all target q_2, the largest block, and differ only in the method
            // called.
            case 9: return bo.app.q_2.k();
            case 10: return bo.app.q_2.j();
            case 11: return bo.app.q_2.a();
            case 12: return bo.app.q_2.b();
            case 13: return bo.app.q_2.m();
            case 14: return bo.app.q_2.g();
            case 15: return bo.app.q_2.h();
            case 16: return bo.app.q_2.c();
            case 17: return bo.app.q_2.f();
            case 18: return bo.app.q_2.e();
            case 19: return q5_2.a();
            case 20: return q6_2.n();
            case 21: return q6_2.o();
            case 22: return q6_2.m();
            case 23: return q9_2.b();
            case 24: return qa_2.m();
            case 25: return qa_2.n();
            case 26: return bo.app.r0.a();
            case 27: return bo.app.r1_2.b();
            case 28: return bo.app.r1_2.d();
            default: return ra_2.a();
        }
    }
}
