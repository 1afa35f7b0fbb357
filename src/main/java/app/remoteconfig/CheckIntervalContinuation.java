/*
 * Holds the paused state of ReviewPromptController.checkInterval, keeping two long values in J$0
 * and J$1 across suspensions.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckIntervalContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final ReviewPromptController owner;

    public CheckIntervalContinuation(ReviewPromptController owner, ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit makes checkInterval resume at label with those saved longs.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.checkInterval(this);
    }
}
