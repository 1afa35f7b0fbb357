/*
 * Deferred call with no arguments: invoke runs one of thirty static methods chosen by selector and
 * returns its result. No state besides the selector is kept, so one instance always reaches the
 * same method, though the result it returns may differ.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

import app.core.a6_2;
import app.core.ae_2;
import app.core.b4_2;
import app.core.bb;
import app.core.bc_2;
import app.core.bd_2;
import app.core.c5_2;
import app.core.cd_2;
import app.core.d6_2;
import app.core.de_2;

public final class NoArgCall implements Function0 {
    public final int selector;

    public NoArgCall(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 28 each map to one method; 29 and any other value, negative ones
        // included, reach de_2.b in the default branch. Changing a case number changes which
        // method existing builders reach.
        switch (this.selector) {
            case 0: return a6_2.c();
            case 1: return a6_2.d0();
            case 2: return a6_2.d();
            case 3: return a6_2.u();
            case 4: return a6_2.n();
            case 5: return a6_2.e0();
            case 6: return a6_2.V();
            case 7: return a6_2.W();
            case 8: return ae_2.a();
            case 9: return bo.app.b_2.b();
            case 10: return b4_2.a();
            case 11: return b4_2.b();
            case 12: return b4_2.c();
            case 13: return bb.a();
            case 14: return bb.b();
            case 15: return bb.c();
            case 16: return bc_2.d();
            case 17: return bd_2.b();
            case 18: return bd_2.c();
            case 19: return bo.app.c_2.b();
            case 20: return bo.app.c0_2.a();
            case 21: return bo.app.c0_2.b();
            case 22: return c5_2.m();
            case 23: return cd_2.d();
            case 24: return cd_2.b();
            case 25: return cd_2.c();
            case 26: return bo.app.d_2.b();
            case 27: return d6_2.b();
            case 28: return de_2.g();
            default: return de_2.b();
        }
    }
}
