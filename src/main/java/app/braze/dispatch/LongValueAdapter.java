/*
 * Captures a single long and passes it to one of eleven static calls when invoke runs, with kind
 * choosing the callee. The value is forwarded untouched, and the adapter applies no conversion of
 * its own.
 */
package app.braze.dispatch;

import app.core.be_2;
import app.core.de_2;
import app.core.m6_2;
import app.core.w1;
import app.core.x3_2;

public final class LongValueAdapter implements jw.Function0 {

    public final int kind;

    /**
     * The value is held as a primitive copy, so invoke passes the value captured at construction
     * even if the caller's variable changes later.
     */
    public final long time;

    public LongValueAdapter(final long time, final int kind) {
        this.kind = kind;
        this.time = time;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return be_2.a(
                this.time
            );
        case 1: 
            return de_2.a(
                this.time
            );
        case 2: 
            return bo.app.f1_2.a(
                this.time
            );
        case 3: 
            return bo.app.f1_2.c(
                this.time
            );
        case 4: 
            return bo.app.l1_2.b(
                this.time
            );
        case 5: 
            return bo.app.m1_2.a(
                this.time
            );
        case 6: 
            return m6_2.a(
                this.time
            );
        case 7: 
            return bo.app.q_2.a(
                this.time
            );
        case 8: 
            return w1.a(
                this.time
            );
        case 9: 
            return x3_2.c(
                this.time
            );
        // Kinds outside 0 to 9 reach bo.app.z0_2.b.
        default:
            return bo.app.z0_2.b(
                this.time
            );
        }
    }
}
