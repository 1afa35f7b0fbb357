/*
 * Suspension frame for ResponseMappingCollector.emit, separate from the other frames for that
 * method. Resuming calls emit with null and this frame.
 */
package app.creations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerCollectContinuation extends ContinuationImpl {
    public final ResponseMappingCollector owner;
    public Object result;
    public int state;

    public OwnerCollectContinuation(ResponseMappingCollector responseMappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = responseMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of state marks the re-entry as a resume.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
