/*
 * Resumes MainViewModel.refreshEntitlements. Each invokeSuspend stores the incoming value, sets
 * label's top bit and re-enters refreshEntitlements for owner, passing this continuation.
 */
package app.di;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MainViewModel owner;

    public SessionResumeContinuation(MainViewModel $owner, ContinuationImpl completion) {
        super(completion);
        this.owner = $owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.refreshEntitlements(this.owner, this);
    }
}
