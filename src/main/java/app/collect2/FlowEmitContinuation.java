/*
 * Saves where a ResponseMapper.emit call stopped. invokeSuspend puts the incoming value into
 * result, sets label's top bit with Integer.MIN_VALUE, leaves the other bits as they were, and
 * calls emit again with null and this continuation.
 */
package app.collect2;

import app.async.ResponseMapper;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final ResponseMapper collector;

    public FlowEmitContinuation(ResponseMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        this.label = this.label | Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
