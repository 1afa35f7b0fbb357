/*
 * Keeps the GraphqlResponseCollector, a CollectorState slot, the latest result and an int label
 * across calls to invokeSuspend.
 */
package app.generation5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.data.remote.GraphqlResponseCollector;

// Continuation of GraphqlResponseCollector.collect.
public final class ResumableCall extends ContinuationImpl {
    public CollectorState state;
    public Object result;
    public int label;
    public final GraphqlResponseCollector this$0;

    public ResumableCall(GraphqlResponseCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored and the label gets its sign bit set, so 2 becomes 0x80000002. Then
        // collect is re-entered with null and this object.
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.collect(null, this);
    }
}
