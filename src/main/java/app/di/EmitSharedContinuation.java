/*
 * Continuation for ResponseMapper.emit: on resume it keeps the result, sets the top bit of label,
 * then calls emit again passing null and itself.
 */
package app.di;

import kotlin.coroutines.Continuation;

public final class EmitSharedContinuation extends mx.c_2 {
    public final ResponseMapper owner;
    public int label;
    public Object result;

    public EmitSharedContinuation(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.owner = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
