/*
 * Continuation object for a suspended MappingCollector.emit call, holding the resumed result and a
 * label field.
 */
package app.subscription3;

import app.coroutines.ContinuationImpl;
import app.generation.remote.MappingCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector flow;

    public EmitContinuation(MappingCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // flag the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value and passes this continuation, which carries the stored
        // result and the flagged label.
        return this.flow.emit((Object)null, this);
    }
}
