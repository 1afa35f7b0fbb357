/*
 * Holds the paused state of ReviewPromptController.readDuration, keeping a Long in L$0 while it
 * waits.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DurationContinuation extends ContinuationImpl {
    public Long L$0;
    public Object result;
    public int label;
    public final ReviewPromptController owner;

    public DurationContinuation(ReviewPromptController owner, ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resume, so readDuration continues at the saved label.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.readDuration(this);
    }
}
