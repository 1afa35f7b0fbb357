/*
 * Keeps the resume point of MappingCollector.emit. invokeSuspend records the value it was resumed
 * with, then calls emit with a null value and itself.
 */
package app.generation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuationF extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector this$0;

    public EmitContinuationF(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit keeps the state bits: 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
