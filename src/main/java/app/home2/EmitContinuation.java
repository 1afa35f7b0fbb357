/*
 * Continuation for MappingCollector.emit: invokeSuspend keeps the resumed result, flags label and
 * re-enters emit with a null first argument and itself.
 */
package app.home2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.generation.MappingCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector collector;

    public EmitContinuation(MappingCollector solicitudCollector, Continuation continuation) {
        super(continuation);
        this.collector = solicitudCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
