/*
 * Keeps only a selector and, on each invoke, runs one of thirty argument-free static methods from
 * eleven classes, returning its result unchanged.
 */
package app.dispatch3;

import app.core.ki_2;
import app.core.l3_2;
import app.core.lf_2;
import app.core.m3_2;
import app.core.m5_2;
import app.core.me_2;
import app.core.mi_2;
import app.core.n0_2;
import app.core.n5_2;
import app.core.n7;
import app.core.n_2;

import kotlin.jvm.functions.Function0;

public final class NoArgMultiInvoker implements Function0 {
    public final int selector;

    public NoArgMultiInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 5 call ki_2 methods and 10 to 17 call eight m3_2 methods. The mapping is
        // by position, so changing a number changes which method existing callers reach.
        switch (this.selector) {
            case 0: return ki_2.l();
            case 1: return ki_2.i();
            case 2: return ki_2.j();
            case 3: return ki_2.n();
            case 4: return ki_2.e();
            case 5: return ki_2.c();
            case 6: return l3_2.a();
            case 7: return lf_2.a();
            case 8: return lf_2.b();
            case 9: return lf_2.c();
            case 10: return m3_2.d();
            case 11: return m3_2.q();
            case 12: return m3_2.r();
            case 13: return m3_2.a();
            case 14: return m3_2.k();
            case 15: return m3_2.f();
            case 16: return m3_2.n();
            case 17: return m3_2.c();
            case 18: return m5_2.b();
            case 19: return m5_2.a();
            case 20: return me_2.b();
            case 21: return mi_2.c();
            case 22: return mi_2.b();
            case 23: return mi_2.a();
            case 24: return n_2.a();
            case 25: return n0_2.a();
            case 26: return n5_2.a();
            case 27: return n7.q();
            case 28: return n7.f();
            // Selector 29 and any value outside 0 to 28, including negatives, fall through to
            // n7.k.
            default: return n7.k();
        }
    }
}
