/*
 * Lets ReviewPromptController.handleReviewResult suspend and resume, keeping only the resumed
 * result and the state label.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReviewResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReviewPromptController owner;

    public ReviewResultContinuation(ReviewPromptController owner, ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resume, so handleReviewResult continues at the saved label.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.handleReviewResult(null, this);
    }
}
