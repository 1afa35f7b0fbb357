/*
 * Suspension state for ReviewPromptManager.handleEvent, saving an int index and two long timings,
 * start and elapsed, across the pause; resuming re-enters handleEvent with 0, null and this
 * object.
 */
package app.engagement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedTimedContinuation extends ContinuationImpl {
    public int index;
    public long start;
    public long elapsed;
    public Object result;
    public int label;
    public final ReviewPromptManager owner;

    public IndexedTimedContinuation(ReviewPromptManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume while the low bits keep the pause point.
        label |= Integer.MIN_VALUE;
        return owner.handleEvent(0, null, this);
    }
}
