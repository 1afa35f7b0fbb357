/*
 * Holds a time and an x7_2 instance and forwards them, time first, to ge_2.a when kind is 0 and to
 * ge_2.b for every other kind.
 */
package app.braze.dispatch;

import app.core.ge_2;
import app.core.x7_2;

public final class TimestampAdapter implements jw.Function0 {

    public final int kind;

    public final x7_2 target;

    public final long time;

    public TimestampAdapter(final long time, final x7_2 target, final int kind) {
        this.kind = kind;
        this.time = time;
        this.target = target;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return ge_2.a(
                time,
                target
            );
        default:
            return ge_2.b(
                time,
                target
            );
}
    }
}
