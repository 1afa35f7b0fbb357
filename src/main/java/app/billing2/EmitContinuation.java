/*
 * Suspension state for MappingCollector.emit that keeps the collector, the resumed value and a
 * label. Resuming it calls emit again, passing itself in.
 */
package app.billing2;

import app.coroutines.ContinuationImpl;
import app.generation.MappingCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public final MappingCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set and the low 31 bits survive, so a label of 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
