/*
 * Suspension state for ReviewPromptManager.getPrepromptEligibility: the boxed timeout is saved
 * across the pause, and resuming calls getPrepromptEligibility again with this object.
 */
package app.engagement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedLongContinuation extends ContinuationImpl {
    public Long timeout;
    public Object result;
    public int label;
    public final ReviewPromptManager owner;

    public DelayedLongContinuation(ReviewPromptManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags the resume; the low bits still hold the pause point.
        label |= Integer.MIN_VALUE;
        return owner.getPrepromptEligibility(this);
    }
}
