/*
 * Turns a stored index into one of thirty no-argument static calls on w6_2, w7_2, wg, wh_2, x0_2
 * or x9_2, run each time invoke is called. No state besides the index is kept, so one instance can
 * be invoked repeatedly and runs the same call every time.
 */
package app.dispatch3;

import app.core.w6_2;
import app.core.w7_2;
import app.core.wg;
import app.core.wh_2;
import app.core.x0_2;
import app.core.x9_2;

import kotlin.jvm.functions.Function0;

// Runs the no-argument call selected by caseIndex; cases 15-17 return a boxed boolean.
public final class NoArgInvoker implements Function0<Object> {
    public final int caseIndex;

    public NoArgInvoker(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        return switch (caseIndex) {
            case 0 -> w6_2.b();
            case 1 -> w6_2.c();
            case 2 -> w6_2.a();
            case 3 -> w6_2.d();
            case 4 -> w7_2.h();
            case 5 -> w7_2.e();
            case 6 -> w7_2.f();
            case 7 -> w7_2.a();
            case 8 -> w7_2.b();
            case 9 -> w7_2.d();
            case 10 -> w7_2.c();
            case 11 -> wg.b();
            case 12 -> wh_2.b();
            case 13 -> wh_2.a();
            case 14 -> x0_2.b();
            case 15 -> x9_2.d();
            case 16 -> x9_2.e();
            case 17 -> x9_2.c();
            case 18 -> x9_2.g();
            case 19 -> x9_2.h();
            case 20 -> x9_2.f();
            case 21 -> x9_2.i();
            case 22 -> x9_2.k();
            case 23 -> x9_2.j();
            case 24 -> x9_2.l();
            case 25 -> x9_2.m();
            case 26 -> x9_2.n();
            case 27 -> x9_2.o();
            case 28 -> x9_2.p();
            // x9_2.b is reached by index 29 and by any negative or larger index, so an unexpected
            // index runs this call instead of throwing.
            default -> x9_2.b();
        };
    }

}
