/*
 * Lets ReviewPromptController.readId suspend and resume, keeping only the resumed result and the
 * state label.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReviewPromptController owner;

    public IdContinuation(ReviewPromptController owner, ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this call as a resume of readId.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.readId(this);
    }
}
