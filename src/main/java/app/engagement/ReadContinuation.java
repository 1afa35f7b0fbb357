/*
 * Suspension state for GenerationCounter.incrementCount, holding only label and the delivered
 * result; invokeSuspend re-enters incrementCount with this object.
 */
package app.engagement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GenerationCounter owner;

    public ReadContinuation(GenerationCounter owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume; the low bits keep the pause point.
        label |= Integer.MIN_VALUE;
        return owner.incrementCount(this);
    }
}
