/*
 * Saves the progress of a suspended GraphqlResponseCollector.emit call. On resume it keeps the
 * incoming result, sets the top bit of label while leaving its low bits, and re-enters emit with a
 * null value and itself as the continuation.
 */
package app.images.flow;

import app.data.remote.GraphqlResponseCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CollectorEmitState extends ContinuationImpl {
    public Object result;
    public final GraphqlResponseCollector outer;
    public int label;

    public CollectorEmitState(GraphqlResponseCollector outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
