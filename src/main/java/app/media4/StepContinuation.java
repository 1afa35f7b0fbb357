/*
 * Continuation for UriResolver.resolveDuration. Resuming stores the result, sets label's sign bit
 * and calls resolveDuration with a null argument and itself.
 */
package app.media4;

import app.continuations.BaseContinuation;

public final class StepContinuation extends BaseContinuation {
    public final UriResolver owner;
    public Object result;
    public int label;

    public StepContinuation(UriResolver owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveDuration(null, this);
    }
}
