/*
 * Keeps the suspended state of a call to owner.u so the call can resume. When it resumes,
 * invokeSuspend stores the incoming result and sets the sign bit of label. It then calls u again
 * with this object as its continuation and with null arguments.
 */
package app.generation5;

public final class SuspendRetryContinuation extends coroutines.ContinuationImpl {
    public final com.google.crypto.tink.internal.v_2 owner;
    public Object result;
    public int label;
    public analytics.events.EventParams params;

    public SuspendRetryContinuation(com.google.crypto.tink.internal.v_2 owner, coroutines.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set. The lower bits of label keep the value they had before this
        // resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.u(null, null, this);
    }
}
