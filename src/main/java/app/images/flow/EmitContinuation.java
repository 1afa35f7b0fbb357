/*
 * Resume frame for ResponseMapper.emit that keeps only the resume value and state bits, and hands
 * itself back to emit when the coroutine is resumed.
 */
package app.images.flow;

import app.di.ResponseMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final ResponseMapper owner;

    public EmitContinuation(ResponseMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.emit((Object)null, (Continuation)this);
    }
}
