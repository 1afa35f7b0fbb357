/*
 * Resumption state for MutationResultCollector.emit. invokeSuspend stores the result and calls
 * emit again with this continuation, so the call continues from its saved state.
 */
package app.generation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadSourceContinuation extends app.coroutines.ContinuationImpl {
    public int labelState;
    public final MutationResultCollector owner;
    public Object result;

    public UploadSourceContinuation(final MutationResultCollector owner, final Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The result is stored first, so the re-entered emit can read what the awaited step
        // produced.
        this.result = result;
        // Mark this call as a resumption of the suspended emit.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
