/*
 * Captures one string and, on invoke, hands it to one of thirty static calls picked by the index,
 * returning the callee's result. Every target except one takes only the string; that one also
 * receives a fixed string literal as its second argument.
 */
package app.dispatch3;

import app.core.n7;
import app.core.oi_2;
import app.core.pa_2;
import app.core.q0_2;
import app.core.q9_2;
import app.core.qf_2;
import app.core.tb_2;
import app.core.ti_2;
import app.core.u2_2;
import app.core.u8_2;
import app.core.ug_2;
import app.core.w7_2;
import app.core.wh_2;

import kotlin.jvm.functions.Function0;

// Runs the single-string call selected by caseIndex.
public final class StringEntryInvoker implements Function0<Object> {
    public final String name;

    public final int caseIndex;

    public StringEntryInvoker(String str, int i) {
        this.caseIndex = i;
        this.name = str;
    }

    @Override
    public final Object invoke() {
        return switch (caseIndex) {
            case 0 -> n7.a(name);
            case 1 -> oi_2.a(name);
            case 2 -> oi_2.b(name);
            case 3 -> oi_2.c(name);
            case 4 -> pa_2.b(name);
            // q0_2 covers cases 5-13 in the letter order e, g, h, i, j, k, d, b, c.
            case 5 -> q0_2.e(name);
            case 6 -> q0_2.g(name);
            case 7 -> q0_2.h(name);
            case 8 -> q0_2.i(name);
            case 9 -> q0_2.j(name);
            case 10 -> q0_2.k(name);
            case 11 -> q0_2.d(name);
            case 12 -> q0_2.b(name);
            case 13 -> q0_2.c(name);
            case 14 -> q9_2.e(name);
            case 15 -> q9_2.b(name);
            case 16 -> qf_2.a(name);
            case 17 -> tb_2.a(name);
            case 18 -> ti_2.a(name);
            case 19 -> u2_2.b(name);
            case 20 -> u2_2.c(name);
            case 21 -> u2_2.d(name);
            case 22 -> u8_2.a(name);
            // The second argument is a constant literal that is the same on every invoke, so only
            // name varies between instances.
            case 23 -> ug_2.a(name, "45.0.0");
            case 24 -> w7_2.a(name);
            case 25 -> w7_2.b(name);
            case 26 -> w7_2.c(name);
            case 27 -> w7_2.e(name);
            case 28 -> w7_2.d(name);
            // Index 29 and every unmatched index run wh_2.a.
            default -> wh_2.a(name);
        };
    }

}
