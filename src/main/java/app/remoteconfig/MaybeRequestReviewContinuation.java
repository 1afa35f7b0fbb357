/*
 * Resume object for ReviewPromptController.maybeRequestReview. It keeps a ValueFlow collector with
 * the result and label across the suspension, and re-enters maybeRequestReview with itself when
 * resumed.
 */
package app.remoteconfig;

import app.generation7.ValueFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend-call with resume point
public final class MaybeRequestReviewContinuation extends ContinuationImpl {
    public ValueFlow collector;
    public Object result;
    public int label;

    public final ReviewPromptController this$0;

    public MaybeRequestReviewContinuation(ReviewPromptController controller, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, and the rest of label still records where to
        // continue.
        this.label |= Integer.MIN_VALUE;
        return this$0.maybeRequestReview(null, this);
    }
}
