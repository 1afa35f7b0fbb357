/*
 * Stores two jf_2 targets around a long timestamp. On invoke it passes all three, in that order,
 * to j0_2.a for selector 0, or to l5_2.a otherwise.
 */
package app.dispatch3;

import app.core.j0_2;
import app.core.jf_2;
import app.core.l5_2;

import kotlin.jvm.functions.Function0;

public final class TargetPairInvoker implements Function0 {
    public final int selector;
    public final jf_2 target;
    public final long timestamp;
    public final jf_2 secondTarget;

    /**
     * The two jf_2 parameters share a type, so swapping them at a call site compiles but changes
     * the order of the arguments passed downstream.
     */
    public TargetPairInvoker(jf_2 target, long timestamp, jf_2 secondTarget, int selector) {
        this.selector = selector;
        this.target = target;
        this.timestamp = timestamp;
        this.secondTarget = secondTarget;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return j0_2.a(target, timestamp, secondTarget);
            default:
                return l5_2.a(target, timestamp, secondTarget);
        }
    }
}
