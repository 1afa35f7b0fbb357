/*
 * Holds the paused state of ReviewPromptController.recordReviewEvent, keeping an int in I$0 and
 * two longs in J$0 and J$1 across suspensions.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedContinuation extends ContinuationImpl {
    public int I$0;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final ReviewPromptController owner;

    public IndexedContinuation(ReviewPromptController owner, ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit makes recordReviewEvent resume at label from these saved fields.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.recordReviewEvent(0, null, this);
    }
}
