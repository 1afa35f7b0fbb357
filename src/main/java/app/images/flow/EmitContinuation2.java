/*
 * Resume frame for ResponseMapper.emit. The incoming value goes into result, label gains its sign
 * bit to mark a resumption, and emit is called again with null and this frame.
 */
package app.images.flow;

import app.di.ResponseMapper;

import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final ResponseMapper owner;

    public EmitContinuation2(ResponseMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
