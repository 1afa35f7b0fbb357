/*
 * Saves the ElementsRequest collector and the step label of a paused CollectingFlow.collect; on
 * resume it records the result, sets label's sign bit and calls collect again with itself.
 */
package app.velvevio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the suspended state of CollectingFlow.collect.
public final class CollectContinuation extends ContinuationImpl {
    /**
     * Kept here because local variables do not survive the suspension.
     */
    public ElementsRequest collector;
    public int label;
    public Object result;
    public final CollectingFlow owner;

    public CollectContinuation(CollectingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
