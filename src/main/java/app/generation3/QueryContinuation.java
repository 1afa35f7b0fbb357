/*
 * Holds only the resume result and label for loadGenerations. Resuming records the result, sets
 * the top bit of label and calls owner.loadGenerations with this continuation.
 */
package app.generation3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public final GenerationViewModel owner;
    public Object result;
    public int label;

    public QueryContinuation(GenerationViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.loadGenerations(null, this);
    }
}
