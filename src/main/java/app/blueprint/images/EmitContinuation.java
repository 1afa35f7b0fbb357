/*
 * Continuation for a suspended emit call on the mapping collector. invokeSuspend stores the
 * resumed result, sets the label's sign bit so emit sees a resumption under Kotlin's state-machine
 * convention, then re-enters emit with itself.
 */
package app.blueprint.images;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final MappingCollector collector;

    public EmitContinuation(MappingCollector collector, Continuation continuation) {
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
