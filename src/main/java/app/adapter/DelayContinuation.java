/*
 * Resumption state for TaggedWrapper.awaitGenerationClear, holding the resumed result, a label and
 * an amount; each resume re-enters that method with this object.
 */
package app.adapter;

import app.billing.core.TaggedWrapper;

public final class DelayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public double amount;
    public final TaggedWrapper owner;

    public DelayContinuation(TaggedWrapper owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended owner method.
        this.label |= Integer.MIN_VALUE;
        // After the OR, a label of 1 reads as -2147483647 while its low bits still hold 1.
        return this.owner.awaitGenerationClear(0.0, this);
    }
}
