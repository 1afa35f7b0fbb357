/*
 * Suspension state for GraphqlResponseCollector.emit: invokeSuspend stores the value the awaited
 * step produced and calls emit again with this object, passing null as its first argument.
 */
package app.engagement;

import app.data.remote.GraphqlResponseCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GraphqlResponseCollector owner;

    public EmitContinuation(GraphqlResponseCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resume.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
