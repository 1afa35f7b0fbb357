/*
 * Stores progress of one suspended ResponseMapper.emit call; invokeSuspend puts the resumed value
 * into result and calls the same owner's emit again with a null value and this continuation
 * object.
 */
package app.user;

import app.async.ResponseMapper;
import kotlin.coroutines.Continuation;

public final class ForwardEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ResponseMapper owner;
    public Object result;

    public ForwardEmitContinuation(ResponseMapper responseMapper, Continuation continuation) {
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
