/*
 * Saved state of a suspended `refreshFeatureFlags` call. `invokeSuspend` stores the resumed value
 * in `result`, marks `label` and calls `refreshFeatureFlags` again with this object.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link SubscriptionViewModel#refreshFeatureFlags}.
 */
public final class SuspendContinuation4 extends ContinuationImpl {
    public final SubscriptionViewModel outer;
    public Object result;
    public int label;

    public SuspendContinuation4(SubscriptionViewModel outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Only bit 31 changes, so label 1 becomes 0x80000001 and the low bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        // The result of refreshFeatureFlags is returned as is.
        return SubscriptionViewModel.refreshFeatureFlags(this.outer, this);
    }
}
