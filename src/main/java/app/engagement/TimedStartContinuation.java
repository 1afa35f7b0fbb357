/*
 * Suspension state for the ReviewPromptManager method called in invokeSuspend, saving the long
 * start and elapsed timings across the pause; resuming stores the result and re-enters that
 * method.
 */
package app.engagement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedStartContinuation extends ContinuationImpl {
    public long start;
    public long elapsed;
    public Object result;
    public int label;
    public final ReviewPromptManager owner;

    public TimedStartContinuation(ReviewPromptManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume; the low bits keep the pause point.
        label |= Integer.MIN_VALUE;
        return owner.recordGoogleReview(this);
    }
}
