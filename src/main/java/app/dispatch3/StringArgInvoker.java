/*
 * Defers one of thirty single-string static calls, chosen by the stored index, across seventeen
 * classes arranged by class name from d5_2 to n0_2. The same captured argument is passed each time
 * invoke runs, and the callee's result is returned unchanged.
 */
package app.dispatch3;

import app.core.d5_2;
import app.core.d9_2;
import app.core.de_2;
import app.core.e2_2;
import app.core.e3_2;
import app.core.f8_2;
import app.core.h3_2;
import app.core.i5_2;
import app.core.i6_2;
import app.core.ie_2;
import app.core.j1_2;
import app.core.ki_2;
import app.core.lf_2;
import app.core.m3_2;
import app.core.me_2;
import app.core.mi_2;
import app.core.n0_2;

import kotlin.jvm.functions.Function0;

// Runs the single-string call selected by caseIndex.
public final class StringArgInvoker implements Function0<Object> {
    public final int caseIndex;
    public final String argument;

    public StringArgInvoker(String str, int caseIndex) {
        this.caseIndex = caseIndex;
        this.argument = str;
    }

    @Override
    public final Object invoke() {
        return switch (caseIndex) {
            case 0 -> d5_2.j(argument);
            case 1 -> d9_2.a(argument);
            case 2 -> de_2.b(argument);
            // Cases 3-10 all call e2_2, in the letter order p, h, n, l, j, f, d, b, so
            // neighbouring indices do not map to neighbouring letters.
            case 3 -> e2_2.p(argument);
            case 4 -> e2_2.h(argument);
            case 5 -> e2_2.n(argument);
            case 6 -> e2_2.l(argument);
            case 7 -> e2_2.j(argument);
            case 8 -> e2_2.f(argument);
            case 9 -> e2_2.d(argument);
            case 10 -> e2_2.b(argument);
            case 11 -> e3_2.a(argument);
            case 12 -> f8_2.a(argument);
            case 13 -> f8_2.b(argument);
            case 14 -> h3_2.a(argument);
            case 15 -> i5_2.b(argument);
            case 16 -> i6_2.a(argument);
            case 17 -> ie_2.b(argument);
            case 18 -> j1_2.a(argument);
            case 19 -> ki_2.b(argument);
            // ki_2 is called with b before a here: index 19 is b and index 20 is a.
            case 20 -> ki_2.a(argument);
            case 21 -> lf_2.a(argument);
            case 22 -> lf_2.b(argument);
            case 23 -> lf_2.c(argument);
            case 24 -> m3_2.d(argument);
            case 25 -> m3_2.b(argument);
            case 26 -> me_2.b(argument);
            case 27 -> mi_2.b(argument);
            case 28 -> mi_2.a(argument);
            // Index 29 and any unmatched value, negatives included, pass the argument to n0_2.a.
            default -> n0_2.a(argument);
        };
    }

}
