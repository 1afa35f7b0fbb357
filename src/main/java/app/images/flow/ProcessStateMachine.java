/*
 * Resume frame for BlueprintIdRepository.loadCache, which takes only the continuation.
 * invokeSuspend stores the result, sets the sign bit of label, and calls loadCache with this
 * frame.
 */
package app.images.flow;

import coroutines.internal.ContinuationImpl;

public final class ProcessStateMachine extends ContinuationImpl {
    public BlueprintIdRepository repository;
    public Object result;
    public final BlueprintIdRepository outer;
    public int label;

    public ProcessStateMachine(BlueprintIdRepository outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadCache(this);
    }
}
