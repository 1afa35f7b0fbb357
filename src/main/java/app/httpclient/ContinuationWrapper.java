/*
 * Continuation for ContinuationOwner.resume. On resume it stores the result, sets resumeState's
 * sign bit and re-enters the owner's resume with itself.
 */
package app.httpclient;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public final ContinuationOwner owner;
    public Object result;
    public int resumeState;

    public ContinuationWrapper(ContinuationOwner continuationOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
