/*
 * Invokes one of twenty-nine parameterless static calls, or a fallback, according to a selector
 * fixed when the instance is built. It returns whatever that call returns, unchanged.
 */
package app.braze.dispatch;

import app.core.de_2;
import app.core.e5_2;
import app.core.eb_2;
import app.core.f1_2;
import app.core.f6_2;
import app.core.fe_2;
import app.core.g6;
import app.core.g9_2;
import app.core.ge_2;
import app.core.h5_2;
import app.core.i4_2;
import app.core.ic_2;

import kotlin.jvm.functions.Function0;

public final class StaticFactorySupplier
implements Function0 {
    public final int selector;

    /**
     * No bounds check is made; any int is accepted, and unlisted values reach ic_2.b.
     */
    public StaticFactorySupplier(int n) {
        this.selector = n;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            // Selector 28 uses i4_2, 24 to 27 use h5_2, 23 uses ge_2, and 21 and 22 use g9_2.
            case 28: {
                return i4_2.b();
            }
            case 27: {
                return h5_2.c();
            }
            case 26: {
                return h5_2.d();
            }
            case 25: {
                return h5_2.e();
            }
            case 24: {
                return h5_2.b();
            }
            case 23: {
                return ge_2.b();
            }
            case 22: {
                return g9_2.b();
            }
            case 21: {
                return g9_2.a();
            }
            // Selectors 19 and 20 go to g6, 16 to 18 go to fe_2, and 13 to 15 go to f6_2.
            case 20: {
                return g6.b();
            }
            case 19: {
                return g6.a();
            }
            case 18: {
                return fe_2.a();
            }
            case 17: {
                return fe_2.c();
            }
            case 16: {
                return fe_2.b();
            }
            case 15: {
                return f6_2.c();
            }
            case 14: {
                return f6_2.b();
            }
            case 13: {
                return f6_2.d();
            }
            // Selectors 11 and 12 use f1_2, 6 to 10 use eb_2, and 5 uses e5_2.
            case 12: {
                return f1_2.b();
            }
            case 11: {
                return f1_2.a();
            }
            case 10: {
                return eb_2.i();
            }
            case 9: {
                return eb_2.b();
            }
            case 8: {
                return eb_2.e();
            }
            case 7: {
                return eb_2.d();
            }
            case 6: {
                return eb_2.g();
            }
            case 5: {
                return e5_2.a();
            }
            // Selectors 0 to 4 each call a different de_2 method.
            case 4: {
                return de_2.k();
            }
            case 3: {
                return de_2.h();
            }
            case 2: {
                return de_2.i();
            }
            case 1: {
                return de_2.e();
            }
            case 0: {
                return de_2.d();
            }
        }
        // Only selectors outside 0 to 28, such as 30 or -2, get here.
        return ic_2.b();
    }
}
