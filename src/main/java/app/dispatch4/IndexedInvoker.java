/*
 * Runs one of thirty no-argument static calls picked by a selector fixed at construction,
 * returning the result on every invoke(). The called classes run from e5_2 to fj_2, with several
 * methods of one class on adjacent numbers, such as e6_2 on 1–4 and fe_2 on 24–27.
 */
package app.dispatch4;

import bo.app.e5_2;
import bo.app.e6_2;
import bo.app.e9_2;
import bo.app.ee_2;
import bo.app.ef_2;
import bo.app.eg_2;
import bo.app.eh_2;
import bo.app.f2_2;
import bo.app.f6_2;
import bo.app.f8_2;
import bo.app.fe_2;
import bo.app.fj_2;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of several no-argument functions, picked by the selector.
 * Any selector past the listed ones takes the last branch.
 */
public final class IndexedInvoker implements Function0 {

    /**
     * 0–28 select the listed calls, while 29, larger values and negatives all run fj_2.b.
     */
    public final int selector;

    /**
     * Any int is accepted unchecked.
     */
    public IndexedInvoker(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // No result is stored between calls, so each invoke() runs its branch again.
        switch (this.selector) {
            case 0:
                return e5_2.m();
            case 1:
                return e6_2.b();
            case 2:
                return e6_2.c();
            case 3:
                return e6_2.d();
            case 4:
                return e6_2.a();
            case 5:
                return e9_2.a();
            case 6:
                return e9_2.b();
            case 7:
                return ee_2.e();
            case 8:
                return ef_2.a();
            case 9:
                return ef_2.b();
            case 10:
                return ef_2.c();
            case 11:
                return eg_2.e();
            case 12:
                return eh_2.d();
            case 13:
                return eh_2.a();
            case 14:
                return eh_2.b();
            case 15:
                return f2_2.b();
            case 16:
                return f6_2.h();
            case 17:
                return f6_2.i();
            case 18:
                return f6_2.j();
            case 19:
                return f6_2.d();
            case 20:
                return f6_2.f();
            case 21:
                return f8_2.a();
            case 22:
                return f8_2.b();
            case 23:
                return f8_2.c();
            case 24:
                return fe_2.a();
            case 25:
                return fe_2.b();
            case 26:
                return fe_2.c();
            case 27:
                return fe_2.d();
            case 28:
                return fj_2.a();
            // The fj_2 calls continue in NoArgInvoker2, whose cases 0–3 call fj_2.c through
            // fj_2.f. This class holds fj_2.a at 28 and fj_2.b here.
            default:
                return fj_2.b();
        }
    }

}
