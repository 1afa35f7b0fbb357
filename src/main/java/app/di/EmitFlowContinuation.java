/*
 * Continuation for ResponseMapper.emit: on resume it stores the result, sets the sign bit of label
 * and calls emit again with a null value and itself.
 */
package app.di;

import kotlin.coroutines.Continuation;

public final class EmitFlowContinuation extends mx.c_2 {
    public final ResponseMapper owner;
    public int label;
    public Object result;

    public EmitFlowContinuation(ResponseMapper responseMapper, Continuation continuation) {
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
