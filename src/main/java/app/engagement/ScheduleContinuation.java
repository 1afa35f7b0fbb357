/*
 * Suspension state for checkNextReviewTimestamp, a static ReviewPromptManager method that takes
 * its manager explicitly; the long delay is saved across the pause, and resuming calls it with the
 * owner and this object.
 */
package app.engagement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleContinuation extends ContinuationImpl {
    public long delay;
    public Object result;
    public int label;
    public final ReviewPromptManager owner;

    public ScheduleContinuation(ReviewPromptManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume; the low bits keep the pause point.
        label |= Integer.MIN_VALUE;
        return ReviewPromptManager.checkNextReviewTimestamp(owner, this);
    }
}
