/*
 * Packs a choice among thirty no-argument static calls into a Function0, whose invoke runs the
 * call picked by the stored index and returns its result. The cases are grouped by target class:
 * e6_2 and e9_2 first, then ee_2, ef_2, eg_2, eh_2, f2_2, f6_2, f8_2, fe_2 and fj_2.
 */
package app.dispatch3;

import app.core.e6_2;
import app.core.e9_2;
import app.core.ee_2;
import app.core.ef_2;
import app.core.eg_2;
import app.core.eh_2;
import app.core.f2_2;
import app.core.f6_2;
import app.core.f8_2;
import app.core.fe_2;
import app.core.fj_2;

import kotlin.jvm.functions.Function0;

// Runs the no-argument call selected by caseIndex.
public final class NoArgIntInvoker implements Function0<Object> {
    public final int caseIndex;

    public NoArgIntInvoker(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        // Indices run consecutively from 0. A new target needs its own case before default,
        // because default already takes every value from 29 up and every negative value.
        return switch (caseIndex) {
            case 0 -> e6_2.a();
            case 1 -> e9_2.a();
            case 2 -> e9_2.b();
            case 3 -> ee_2.e();
            case 4 -> ef_2.a();
            case 5 -> ef_2.b();
            case 6 -> ef_2.c();
            case 7 -> eg_2.e();
            case 8 -> eh_2.d();
            case 9 -> eh_2.a();
            case 10 -> eh_2.b();
            case 11 -> f2_2.b();
            case 12 -> f6_2.h();
            case 13 -> f6_2.i();
            case 14 -> f6_2.j();
            case 15 -> f6_2.d();
            case 16 -> f6_2.f();
            case 17 -> f8_2.a();
            case 18 -> f8_2.b();
            case 19 -> f8_2.c();
            case 20 -> fe_2.a();
            case 21 -> fe_2.b();
            case 22 -> fe_2.c();
            case 23 -> fe_2.d();
            case 24 -> fj_2.a();
            case 25 -> fj_2.b();
            case 26 -> fj_2.c();
            case 27 -> fj_2.d();
            case 28 -> fj_2.e();
            // Index 29 and any other unmatched value run fj_2.f.
            default -> fj_2.f();
        };
    }

}
