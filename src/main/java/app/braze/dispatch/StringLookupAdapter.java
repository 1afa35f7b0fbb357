/*
 * Captures one String and passes it to one of thirty single-argument static calls spread over many
 * classes; the kind chooses the call when invoke runs. The string is forwarded as given, with no
 * null or empty check here. The switch is the only logic, so a new call needs a new case before
 * the default. Renumbering existing cases would silently redirect every instance built with those
 * numbers.
 */
package app.braze.dispatch;

import app.core.f3_2;
import app.core.f6_2;
import app.core.fe_2;
import app.core.ge_2;
import app.core.h5_2;
import app.core.h7_2;
import app.core.k8_2;
import app.core.ka_2;
import app.core.l3_2;
import app.core.m4;
import app.core.m6_2;
import app.core.ma_2;

public final class StringLookupAdapter implements jw.Function0 {

    public final int kind;

    /**
     * Final and set only in the constructor, so a given instance always sends the same string.
     */
    public final String value;

    public StringLookupAdapter(final String value, final int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return bo.app.f1_2.d(
                this.value
            );
        case 1: 
            return f3_2.a(
                this.value
            );
        case 2: 
            return f6_2.a(
                this.value
            );
        case 3: 
            return fe_2.b(
                this.value
            );
        case 4: 
            return fe_2.a(
                this.value
            );
        case 5: 
            return fe_2.c(
                this.value
            );
        case 6: 
            return ge_2.b(
                this.value
            );
        case 7: 
            return ge_2.c(
                this.value
            );
        case 8: 
            return ge_2.a(
                this.value
            );
        case 9: 
            return bo.app.h0_2.a(
                this.value
            );
        case 10: 
            return h5_2.b(
                this.value
            );
        case 11: 
            return h7_2.b(
                this.value
            );
        case 12: 
            return k8_2.a(
                this.value
            );
        case 13: 
            return ka_2.b(
                this.value
            );
        case 14: 
            return bo.app.l1_2.b(
                this.value
            );
        // Kinds 15 to 24 all go to l3_2, each to a different method, so neighbouring kind numbers
        // are not interchangeable.
        case 15: 
            return l3_2.e(
                this.value
            );
        case 16: 
            return l3_2.i(
                this.value
            );
        case 17: 
            return l3_2.j(
                this.value
            );
        case 18: 
            return l3_2.b(
                this.value
            );
        case 19: 
            return l3_2.l(
                this.value
            );
        case 20: 
            return l3_2.m(
                this.value
            );
        case 21: 
            return l3_2.f(
                this.value
            );
        case 22: 
            return l3_2.h(
                this.value
            );
        case 23: 
            return l3_2.k(
                this.value
            );
        case 24: 
            return l3_2.c(
                this.value
            );
        case 25: 
            return m4.a(
                this.value
            );
        case 26: 
            return m6_2.d(
                this.value
            );
        case 27: 
            return m6_2.a(
                this.value
            );
        case 28: 
            return m6_2.b(
                this.value
            );
        // Kind 29, and every value outside 0 to 28, calls ma_2.b.
        default:
            return ma_2.b(
                this.value
            );
}
    }
}
