/*
 * Holds only a selector and, on invoke, calls one of thirty argument-free static methods across
 * twelve classes, returning that method's result.
 */
package app.dispatch3;

import app.core.b3_2;
import app.core.c3_2;
import app.core.ca_2;
import app.core.d5_2;
import app.core.d6_2;
import app.core.d7;
import app.core.d9_2;
import app.core.e1_2;
import app.core.e2_2;
import app.core.e3_2;
import app.core.e5_2;
import app.core.e6_2;

import kotlin.jvm.functions.Function0;

public final class NoArgEnumInvoker implements Function0 {
    /**
     * The sole state, so two instances with the same selector make the same call.
     */
    public final int selector;

    public NoArgEnumInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selector numbers are positional: 19 to 25 call seven e3_2 methods, and 29 or any value
        // outside 0 to 28 reaches e6_2.d. Renumbering a case changes what existing callers get.
        switch (this.selector) {
            case 0: return b3_2.c();
            case 1: return b3_2.d();
            case 2: return c3_2.a();
            case 3: return c3_2.b();
            case 4: return ca_2.a();
            case 5: return ca_2.b();
            case 6: return ca_2.c();
            case 7: return d5_2.e();
            case 8: return d5_2.b();
            case 9: return d5_2.f();
            case 10: return d6_2.b();
            case 11: return d7.m();
            case 12: return d9_2.d();
            case 13: return d9_2.a();
            case 14: return d9_2.b();
            case 15: return e1_2.a();
            case 16: return e1_2.b();
            case 17: return e2_2.a();
            case 18: return e2_2.b();
            case 19: return e3_2.l();
            case 20: return e3_2.e();
            case 21: return e3_2.g();
            case 22: return e3_2.h();
            case 23: return e3_2.i();
            case 24: return e3_2.j();
            case 25: return e3_2.k();
            case 26: return e5_2.m();
            case 27: return e6_2.b();
            case 28: return e6_2.c();
            default: return e6_2.d();
        }
    }
}
