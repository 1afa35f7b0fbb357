/*
 * Saves generate's count, index and resume result between suspensions. When resumed, it stores the
 * result, sets the top bit of label and calls owner.generate again with itself as the
 * continuation.
 */
package app.generation3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CounterContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public final GenerationViewModel owner;
    public Object result;
    public int label;

    public CounterContinuation(GenerationViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.generate(null, this);
    }
}
