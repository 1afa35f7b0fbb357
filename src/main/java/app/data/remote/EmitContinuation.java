/*
 * Continuation for GraphqlResponseCollector.emit. It keeps the resume value and flags resultState
 * with its sign bit to mark a resumed call. It then calls emit again with a null value, so the
 * collector continues from the state saved here.
 */
package app.data.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final GraphqlResponseCollector owner;

    public EmitContinuation(GraphqlResponseCollector functionReferenceImpl, Continuation continuation) {
        super(continuation);
        this.owner = functionReferenceImpl;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
