/*
 * Resume object for RemoteConfigRepository.loadConfig: it stores the delivered result and, on
 * resume, calls loadConfig again with itself as the continuation.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend-call with resume point
public final class LoadConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final RemoteConfigRepository this$0;

    public LoadConfigContinuation(RemoteConfigRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set here, so the stored resume point is kept.
        this.label |= Integer.MIN_VALUE;
        return this$0.loadConfig(0L, this);
    }
}
