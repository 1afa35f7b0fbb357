/*
 * Resume object for RemoteConfigRepository.resolveProvider. It keeps a KeyManagerBase record with
 * the result and label across the suspension, and on resume calls resolveProvider again with
 * itself.
 */
package app.remoteconfig;

import app.flags.KeyManagerBase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend-call with resume point
public final class PlanLogContinuation extends ContinuationImpl {
    public KeyManagerBase record;
    public Object result;
    public int label;

    public final RemoteConfigRepository this$0;

    public PlanLogContinuation(RemoteConfigRepository repository, Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the resume without changing the low bits that name the
        // continuation point.
        this.label |= Integer.MIN_VALUE;
        return this$0.resolveProvider(null, this);
    }
}
