/*
 * Holds the suspended state of a MappingCollector.emit call. invokeSuspend saves the resumed value
 * in result, ORs Integer.MIN_VALUE into label so its low bits survive, and re-enters flow.emit
 * with null and this same frame.
 */
package app.billing2;

import app.blueprint.images.MappingCollector;
import kotlin.coroutines.Continuation;
import mx.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector flow;

    public FlowEmitContinuation(MappingCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
