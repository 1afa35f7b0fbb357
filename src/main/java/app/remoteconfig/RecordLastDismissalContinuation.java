/*
 * Holds the paused state of ReviewPromptController.recordLastDismissal, keeping a long in J$0
 * across suspensions.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordLastDismissalContinuation extends ContinuationImpl {
    public long J$0;
    public Object result;
    public int label;
    public final ReviewPromptController owner;

    public RecordLastDismissalContinuation(ReviewPromptController owner, ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // With the sign bit set, recordLastDismissal reuses this object and continues at the saved
        // label.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.recordLastDismissal(this);
    }
}
