/*
 * Resumes a suspended MappingCollector emit call by storing the result and re-entering emit with
 * this continuation.
 */
package app.flow5;

import coroutines.ContinuationImpl;

import app.data.mappers.MappingCollector;

import kotlin.coroutines.Continuation;

/**
 * Continuation of {@link MappingCollector#emit}.
 */
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector this$0;

    public EmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        int i = this.label;
        this.label = Integer.MIN_VALUE | i;
        // The value argument is null here. Label 2 with the sign bit set reads -2147483646.
        return this.this$0.emit(null, this);
    }
}
