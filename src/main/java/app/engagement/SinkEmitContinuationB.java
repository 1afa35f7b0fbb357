/*
 * Holds the suspended state of a QueryResultMapper.emit call. invokeSuspend saves the resumed
 * value in result, ORs Integer.MIN_VALUE into label, and re-enters sink.emit with null and this
 * same frame.
 */
package app.engagement;

import app.generation4.QueryResultMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SinkEmitContinuationB extends ContinuationImpl {
    public int label;
    public Object result;
    public final QueryResultMapper sink;

    public SinkEmitContinuationB(QueryResultMapper queryResultMapper, Continuation continuation) {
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
