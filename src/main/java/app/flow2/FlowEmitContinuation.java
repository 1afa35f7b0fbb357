/*
 * Continuation for a suspended ResponseMapper.emit call: on resumption it records the resumed
 * value in result, marks label and calls emit again with itself, returning whatever emit returns.
 */
package app.flow2;

import app.async.ResponseMapper;
import app.coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResponseMapper responseMapper;

    public FlowEmitContinuation(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.responseMapper = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit and leaves the lower label bits intact; for
        // example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.responseMapper.emit(null, this);
    }
}
