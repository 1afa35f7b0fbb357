/*
 * Suspension state for ReviewPromptManager.saveEngagementDays, holding only label and the
 * delivered result; invokeSuspend calls saveEngagementDays again with null and this object.
 */
package app.engagement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReviewPromptManager owner;

    public GateContinuation(ReviewPromptManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume; the low bits keep the pause point.
        label |= Integer.MIN_VALUE;
        return owner.saveEngagementDays(null, this);
    }
}
