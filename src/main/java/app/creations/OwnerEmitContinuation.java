/*
 * Suspension frame for ResponseMappingCollector.emit that keeps the owner and the resume value.
 * invokeSuspend re-enters emit with null and this frame, so emit continues from the saved state.
 */
package app.creations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerEmitContinuation extends ContinuationImpl {
    public final ResponseMappingCollector owner;
    public Object result;
    public int state;

    public OwnerEmitContinuation(ResponseMappingCollector responseMappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = responseMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in state tells emit that this call resumes an earlier one.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
