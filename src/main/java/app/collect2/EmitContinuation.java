/*
 * Holds the resume point of a ResponseMapper.emit call. On resume, invokeSuspend records the value
 * in result, ORs Integer.MIN_VALUE into label so the lower bits are unchanged, and re-enters emit
 * with null and itself.
 */
package app.collect2;

import app.async.ResponseMapper;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final ResponseMapper collector;

    public EmitContinuation(ResponseMapper collector, Continuation continuation) {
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
