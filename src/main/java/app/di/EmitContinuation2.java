/*
 * Holds the suspended state of the collector's emit call: on resume it stores the result, sets
 * label's sign bit to mark a resumption, and re-enters emit with itself.
 */
package app.di;

import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector collector;

    public EmitContinuation2(kotlinx.coroutines.flow.FlowCollector emitCollector, Continuation continuation) {
        super(continuation);
        this.collector = emitCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
