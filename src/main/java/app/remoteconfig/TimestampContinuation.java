/*
 * Holds the paused state of ReviewPromptController.updateTimestamp, keeping two longs in J$0 and
 * J$1 across suspensions.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimestampContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final ReviewPromptController owner;

    public TimestampContinuation(ReviewPromptController owner, ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit makes updateTimestamp resume at label with those saved values.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.updateTimestamp(this);
    }
}
