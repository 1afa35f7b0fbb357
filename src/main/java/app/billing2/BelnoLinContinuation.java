/*
 * Holds the suspended state of a MappingCollector.emit call. invokeSuspend stores the resumed
 * value in result, sets the sign bit of label while keeping its low bits, and calls flow.emit
 * again with null and this frame.
 */
package app.billing2;

import app.blueprint.images.MappingCollector;
import kotlin.coroutines.Continuation;
import mx.ContinuationImpl;

public final class BelnoLinContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector flow;

    public BelnoLinContinuation(MappingCollector flow, Continuation continuation) {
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
