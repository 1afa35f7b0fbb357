/*
 * Holds a gb_2 source, a start time, an end time and a payload, and on invoke passes all four to
 * eb_2.a or v5_2.a by selector.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

import app.core.eb_2;
import app.core.gb_2;
import app.core.qd_2;
import app.core.v5_2;

public final class TimedCall implements Function0 {
    public final int selector;
    public final gb_2 source;
    public final long startTime;
    public final long endTime;
    /**
     * Typed as Object because its class depends on selector: eb_2 for selector 0, qd_2 otherwise;
     * a mismatch throws ClassCastException in invoke.
     */
    public final Object payload;

    public TimedCall(gb_2 source, long startTime, long endTime, Object payload, int selector) {
        this.selector = selector;
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: return eb_2.a(this.source, this.startTime, this.endTime, (eb_2) this.payload);
            default: return v5_2.a(this.source, this.startTime, this.endTime, (qd_2) this.payload);
        }
    }
}
