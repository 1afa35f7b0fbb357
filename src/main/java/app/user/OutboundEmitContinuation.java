/*
 * Holds the paused state of one ResponseMapper.emit call; on resumption invokeSuspend copies the
 * incoming value into result and re-invokes owner.emit with null for the value and itself as
 * continuation.
 */
package app.user;

import app.async.ResponseMapper;
import kotlin.coroutines.Continuation;

public final class OutboundEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ResponseMapper owner;
    public Object result;

    public OutboundEmitContinuation(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.owner = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
