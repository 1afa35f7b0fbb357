/*
 * Holds the suspended state of a QueryResultMapper.emit call; each resume stores the outcome in
 * result and calls emit again with this continuation.
 */
package app.blueprint4;

import app.generation4.QueryResultMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelEmitContinuation extends ContinuationImpl {
    public final QueryResultMapper mapper;
    public Object result;
    public int label;

    public ChannelEmitContinuation(QueryResultMapper mapper, Continuation cont) {
        super(cont);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The value argument is null; this object's label and result are the state handed into the
        // call, with the sign bit of label set just above.
        return mapper.emit(null, this);
    }
}
