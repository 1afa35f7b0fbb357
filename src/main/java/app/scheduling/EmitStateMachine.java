/*
 * Keeps the state of a suspended ResponseMapper.emit call, holding only the resume result and the
 * label of the suspension point.
 */
package app.scheduling;

import kotlin.coroutines.Continuation;

import app.di.ResponseMapper;

public final class EmitStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ResponseMapper owner;

    public EmitStateMachine(ResponseMapper responseMapper, Continuation completion) {
        super(completion);
        this.owner = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this continuation. The null value is a placeholder, because emit
        // resumes from the state saved here.
        return owner.emit(null, this);
    }
}
