/*
 * Defers a call that takes one string key: invoke picks one of thirty static methods by selector,
 * passes the key and returns the result. The key is the only captured argument, so the same key
 * and selector always reach the same method.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

import app.core.nb_2;
import app.core.ne_2;
import app.core.oa_2;
import app.core.p5_2;
import app.core.q5_2;
import app.core.q9_2;
import app.core.rc_2;
import app.core.rd_2;
import app.core.sd_2;
import app.core.t6_2;

public final class StringDataCall implements Function0 {
    public final int selector;
    public final String key;

    public StringDataCall(String key, int selector) {
        this.selector = selector;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 28 map one to one onto cases; 29 and all values outside 0 to 28 call
        // t6_2.f.
        switch (this.selector) {
            case 0: return nb_2.a(this.key);
            case 1: return ne_2.a(this.key);
            case 2: return oa_2.b(this.key);
            case 3: return bo.app.p_2.a(this.key);
            case 4: return bo.app.p1_2.a(this.key);
            case 5: return p5_2.a(this.key);
            // Cases 6 to 12 all route to q_2 and cases 23 to 27 all route to sd_2, differing only
            // in the method.
            case 6: return bo.app.q_2.b(this.key);
            case 7: return bo.app.q_2.c(this.key);
            case 8: return bo.app.q_2.h(this.key);
            case 9: return bo.app.q_2.i(this.key);
            case 10: return bo.app.q_2.f(this.key);
            case 11: return bo.app.q_2.d(this.key);
            case 12: return bo.app.q_2.e(this.key);
            case 13: return q5_2.c(this.key);
            case 14: return q5_2.a(this.key);
            case 15: return q5_2.b(this.key);
            case 16: return q5_2.d(this.key);
            case 17: return q9_2.c(this.key);
            case 18: return q9_2.a(this.key);
            case 19: return bo.app.r1_2.a(this.key);
            // The only case with a second argument: a fixed string literal is passed after the
            // key.
            case 20: return rc_2.a(this.key, "33.1.0");
            case 21: return rd_2.c(this.key);
            case 22: return rd_2.a(this.key);
            case 23: return sd_2.e(this.key);
            case 24: return sd_2.d(this.key);
            case 25: return sd_2.b(this.key);
            case 26: return sd_2.a(this.key);
            case 27: return sd_2.c(this.key);
            case 28: return t6_2.e(this.key);
            default: return t6_2.f(this.key);
        }
    }
}
