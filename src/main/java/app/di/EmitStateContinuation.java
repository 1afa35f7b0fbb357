/*
 * Continuation for ResponseMapper.emit: each resume stores its result, sets label's sign bit and
 * re-enters emit with a null argument and this continuation.
 */
package app.di;

import kotlin.coroutines.Continuation;

public final class EmitStateContinuation extends mx.c_2 {
    public final ResponseMapper owner;
    public int label;
    public Object result;

    public EmitStateContinuation(ResponseMapper responseMapper, Continuation continuation) {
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
