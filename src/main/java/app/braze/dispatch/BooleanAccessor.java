/*
 * Wraps one of twenty-nine parameterless static calls in a jw.Function0 so the call can be passed
 * around and run later. The kind chosen at construction picks which call invoke makes, and the
 * callee's result is returned unchanged as an Object.
 */
package app.braze.dispatch;

import app.core.w1;
import app.core.w3_2;
import app.core.w6_2;
import app.core.x3_2;
import app.core.x4_2;
import app.core.x6_2;
import app.core.x8_2;
import app.core.xb_2;
import app.core.y3_2;
import app.core.y4_2;

public final class BooleanAccessor implements jw.Function0 {

    /**
     * Selects the call that invoke makes. The field is final, so one instance always runs the same
     * call.
     */
    public final int kind;

    public BooleanAccessor(final int kind) {
        this.kind = kind;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return w1.e();
        case 1: 
            return w1.b();
        case 2: 
            return w3_2.a();
        case 3: 
            return w6_2.c();
        case 4: 
            return w6_2.d();
        case 5: 
            return w6_2.b();
        case 6: 
            return w6_2.e();
        case 7: 
            return w6_2.j();
        case 8: 
            return w6_2.k();
        case 9: 
            return w6_2.f();
        case 10: 
            return w6_2.g();
        case 11: 
            return w6_2.h();
        case 12: 
            return w6_2.i();
        case 13: 
            return x3_2.j();
        case 14: 
            return x3_2.d();
        case 15: 
            return x3_2.e();
        case 16: 
            return x3_2.g();
        case 17: 
            return x3_2.h();
        case 18: 
            return x3_2.a();
        case 19: 
            return x4_2.a();
        case 20: 
            return x6_2.d();
        case 21: 
            return x8_2.c();
        case 22: 
            return x8_2.e();
        case 23: 
            return x8_2.d();
        case 24: 
            return xb_2.m();
        case 25: 
            return y3_2.o();
        case 26: 
            return y3_2.m();
        case 27: 
            return y4_2.c();
        case 28: 
            return y4_2.b();
        // Every kind other than 0 to 28, including negative values, ends up here, so an
        // out-of-range kind calls y4_2.a instead of failing.
        default:
            return y4_2.a();
        }
    }
}
