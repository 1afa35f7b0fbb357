/*
 * Defers one of ten two-string calls, passing key first and value second, with the index choosing
 * among w7_2, wh_2, x0_2 and xh_2.
 */
package app.dispatch3;

import app.core.w7_2;
import app.core.wh_2;
import app.core.x0_2;
import app.core.xh_2;

import kotlin.jvm.functions.Function0;

// Runs the two-string call selected by caseIndex.
public final class StringPairInvoker implements Function0<Object> {
    public final String value;
    public final int caseIndex;
    public final String key;

    /**
     * The first parameter becomes key and the second becomes value, even though value is declared
     * first among the fields. Swapping the arguments at a call site swaps what every callee
     * receives.
     */
    public StringPairInvoker(String str, String str2, int i) {
        this.caseIndex = i;
        this.key = str;
        this.value = str2;
    }

    @Override
    public final Object invoke() {
        return switch (caseIndex) {
            case 0 -> w7_2.b(key, value);
            case 1 -> wh_2.a(key, value);
            case 2 -> x0_2.a(key, value);
            case 3 -> x0_2.b(key, value);
            case 4 -> x0_2.c(key, value);
            case 5 -> x0_2.d(key, value);
            case 6 -> xh_2.d(key, value);
            case 7 -> xh_2.b(key, value);
            case 8 -> xh_2.a(key, value);
            // Index 9 and any unmatched value run xh_2.c.
            default -> xh_2.c(key, value);
        };
    }

}
