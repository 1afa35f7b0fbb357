/*
 * Resumption state for StateReducer.generate, with a text slot, result and label; a resume calls
 * generate with null, false and this object.
 */
package app.adapter;

import ai.leonardo.coroutines.StateReducer;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String text;
    public Object result;
    public int label;
    public final StateReducer owner;

    public ResultContinuation(StateReducer owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended owner method.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are fixed; varying input reaches the resumed call only through
        // this object.
        return this.owner.generate(null, false, this);
    }
}
