/*
 * Suspension state for ReviewPromptManager.getEngagementDays, holding only label and the delivered
 * result; invokeSuspend re-enters getEngagementDays with this object.
 */
package app.engagement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReviewPromptManager owner;

    public DispatchContinuation(ReviewPromptManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume while the low bits still hold the pause point.
        label |= Integer.MIN_VALUE;
        return owner.getEngagementDays(this);
    }
}
