/*
 * Holds the suspended state of ReviewPromptController.onGoogleReviewShown, which is two long day
 * values plus the delivered result and the label, and resuming calls that method again with this
 * object.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend-call with resume point
public final class OnGoogleReviewShownContinuation extends ContinuationImpl {
    public long durationDays1;
    public long durationDays2;
    public Object result;
    public int label;

    public final ReviewPromptController this$0;

    public OnGoogleReviewShownContinuation(ReviewPromptController controller, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit flags this object as resumed and leaves the resume point in the
        // low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this$0.onGoogleReviewShown(this);
    }
}
