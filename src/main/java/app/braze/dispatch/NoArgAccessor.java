/*
 * Wraps one of thirty parameterless static calls across several classes in a jw.Function0,
 * choosing the call by the kind fixed at construction. Apart from kind, invoke keeps no state, so
 * one instance can be run any number of times and makes the same call afresh each time.
 */
package app.braze.dispatch;

import app.core.rc_2;
import app.core.rd_2;
import app.core.sa_2;
import app.core.tc_2;
import app.core.u3_2;
import app.core.u4_2;
import app.core.ub_2;
import app.core.w1;

public final class NoArgAccessor implements jw.Function0 {

    /**
     * Values 0 to 28 each map to their own call. The value is not checked, so any other number is
     * accepted rather than rejected.
     */
    public final int kind;

    public NoArgAccessor(final int kind) {
        this.kind = kind;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return rc_2.R();
        case 1: 
            return rc_2.O();
        case 2: 
            return rc_2.P();
        case 3: 
            return rc_2.S();
        case 4: 
            return rc_2.b();
        case 5: 
            return rc_2.c();
        case 6: 
            return rc_2.h();
        case 7: 
            return rc_2.Q();
        case 8: 
            return rc_2.x();
        case 9: 
            return rd_2.a();
        case 10: 
            return sa_2.b();
        case 11: 
            return bo.app.t1_2.a();
        case 12: 
            return tc_2.b();
        case 13: 
            return bo.app.u_2.h();
        case 14: 
            return bo.app.u_2.n();
        case 15: 
            return bo.app.u_2.m();
        case 16: 
            return bo.app.u1.a();
        case 17: 
            return u3_2.a();
        case 18: 
            return u3_2.b();
        case 19: 
            return u4_2.a();
        case 20: 
            return ub_2.j();
        case 21: 
            return ub_2.d();
        case 22: 
            return ub_2.h();
        case 23: 
            return ub_2.e();
        case 24: 
            return ub_2.f();
        case 25: 
            return ub_2.b();
        case 26: 
            return bo.app.v1.a();
        case 27: 
            return w1.c();
        case 28: 
            return w1.m();
        // Reached for kind 29 and for every value outside 0 to 28, including negatives; all of
        // them call w1.j.
        default:
            return w1.j();
}
    }
}
