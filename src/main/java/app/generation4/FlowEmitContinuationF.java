/*
 * Suspension frame for GraphqlResponseCollector.emit. It records the resumed value and the state
 * label, then calls emit again with a null value and this frame, so the collector continues from
 * that label.
 */
package app.generation4;

import app.data.remote.GraphqlResponseCollector;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuationF extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final GraphqlResponseCollector collector;

    public FlowEmitContinuationF(GraphqlResponseCollector graphqlResponseCollector, Continuation continuation) {
        super(continuation);
        this.collector = graphqlResponseCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
