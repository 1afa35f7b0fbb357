/*
 * State of a suspended MappingCollector.emit call: the resume point sits in label and the value it
 * resumes with sits in result.
 */
package app.flow.collect;

import app.generation.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector this$0;

    public ResultEmitContinuation(MappingCollector collector, Continuation continuation) {
        this.this$0 = collector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit tells emit to reuse this continuation rather than wrap it in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
