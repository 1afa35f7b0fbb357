/*
 * Stores just a selector and, when invoked, returns the result of one of thirty argument-free
 * static methods. Twenty-one of them are on a3_2 and the rest are on a6_2, ag_2, aj_2 and b_2.
 */
package app.dispatch3;

import app.core.a3_2;
import app.core.a6_2;
import app.core.ag_2;
import app.core.aj_2;
import app.core.b_2;

import kotlin.jvm.functions.Function0;

public final class NoArgProviderInvoker implements Function0 {
    public final int selector;

    public NoArgProviderInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selector 13 maps to a3_2.c while 1 maps to a3_2.f, so the number does not follow the
        // method name; check this table before passing a selector.
        switch (this.selector) {
            case 0: return a3_2.v();
            case 1: return a3_2.f();
            case 2: return a3_2.a();
            case 3: return a3_2.q();
            case 4: return a3_2.j();
            case 5: return a3_2.k();
            case 6: return a3_2.l();
            case 7: return a3_2.t();
            case 8: return a3_2.z();
            case 9: return a3_2.h();
            case 10: return a3_2.g();
            case 11: return a3_2.A();
            case 12: return a3_2.y();
            case 13: return a3_2.c();
            case 14: return a3_2.i();
            case 15: return a3_2.e();
            case 16: return a3_2.m();
            case 17: return a3_2.s();
            case 18: return a3_2.w();
            case 19: return a3_2.o();
            case 20: return a3_2.p();
            case 21: return a6_2.b();
            case 22: return a6_2.a();
            case 23: return ag_2.m();
            case 24: return aj_2.i();
            case 25: return aj_2.d();
            case 26: return aj_2.e();
            case 27: return aj_2.f();
            case 28: return aj_2.k();
            // Selector 29 and any unmatched value reach b_2.b.
            default: return b_2.b();
        }
    }
}
