/*
 * Holds the suspended state of QueryResultMapper.emit. invokeSuspend stores the resumed value in
 * result, sets label's sign bit while keeping its low bits, and calls sink.emit again with null
 * and this frame.
 */
package app.engagement;

import app.generation4.QueryResultMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SinkEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final QueryResultMapper sink;

    public SinkEmitContinuation(QueryResultMapper queryResultMapper, Continuation continuation) {
        super(continuation);
        this.sink = queryResultMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sink.emit(null, this);
    }
}
