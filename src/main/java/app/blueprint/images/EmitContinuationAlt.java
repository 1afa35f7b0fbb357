/*
 * A second resumption continuation for the mapping collector's emit, working like
 * EmitContinuation: it records the resumed result, sets the label's high bit so emit knows it is
 * resuming, and calls emit again passing itself.
 */
package app.blueprint.images;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuationAlt extends ContinuationImpl {

    public Object result;
    public int label;
    public final MappingCollector collector;

    public EmitContinuationAlt(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
