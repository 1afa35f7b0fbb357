/*
 * Keeps the suspended state of a call to owner.v so the call can resume. When it resumes,
 * invokeSuspend stores the incoming result and sets the sign bit of label. It then calls v again
 * with this object as its continuation and with placeholder arguments.
 */
package app.generation5;

public final class SuspendFlagsContinuation extends coroutines.ContinuationImpl {
    public final com.google.crypto.tink.internal.v_2 owner;
    public Object result;
    public int label;
    public int flags;

    public SuspendFlagsContinuation(com.google.crypto.tink.internal.v_2 owner, coroutines.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.v(null, false, false, null, this);
    }
}
