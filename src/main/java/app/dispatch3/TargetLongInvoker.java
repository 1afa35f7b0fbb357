/*
 * Holds an hf_2 target and a long timestamp and on invoke returns hf_2.a(target, timestamp) for
 * selector 0, or hf_2.b(target, timestamp) for any other selector.
 */
package app.dispatch3;

import app.core.hf_2;

import kotlin.jvm.functions.Function0;

public final class TargetLongInvoker implements Function0 {
    public final int selector;
    public final hf_2 target;
    public final long timestamp;

    public TargetLongInvoker(hf_2 target, long timestamp, int selector) {
        this.selector = selector;
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return hf_2.a(this.target, this.timestamp);
            default:
                return hf_2.b(this.target, this.timestamp);
        }
    }
}
