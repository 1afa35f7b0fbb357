/*
 * Holds a jf_2 target, two long times and a payload whose type depends on the selector. Invoke
 * passes all four to hf_2.a for selector 0, or to q8_2.a for any other selector.
 */
package app.dispatch3;

import app.core.hf_2;
import app.core.jf_2;
import app.core.q8_2;
import app.core.vh_2;

import kotlin.jvm.functions.Function0;

public final class TimeRangeInvoker implements Function0 {
    public final int selector;
    public final jf_2 target;
    public final long startTime;
    public final long endTime;
    public final Object payload;

    public TimeRangeInvoker(jf_2 target, long startTime, long endTime, Object payload, int selector) {
        this.selector = selector;
        this.target = target;
        this.startTime = startTime;
        this.endTime = endTime;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // The payload is cast here, so selector 0 needs an hf_2 payload and other
                // selectors a vh_2 one, or invoke throws ClassCastException.
                hf_2 triggerUtils = (hf_2) this.payload;
                return hf_2.a(target, startTime, endTime, triggerUtils);
            default:
                vh_2 reportPayload = (vh_2) this.payload;
                return q8_2.a(target, startTime, endTime, reportPayload);
        }
    }
}
