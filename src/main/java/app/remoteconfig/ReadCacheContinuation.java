/*
 * Lets CacheRepository.readCache suspend and resume, keeping only the resumed result and the state
 * label.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadCacheContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CacheRepository owner;

    public ReadCacheContinuation(CacheRepository owner, ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume of readCache.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.readCache(this);
    }
}
