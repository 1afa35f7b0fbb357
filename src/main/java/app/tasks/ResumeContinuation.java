/*
 * Continuation for owner.process: each resume records the value, sets label's sign bit, and
 * re-enters process with itself to continue.
 */
package app.tasks;

import app.coroutines.ContinuationImpl;
import app.pending.PendingValue;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlagRecordHolder owner;
    public PendingValue pending;

    public ResumeContinuation(FlagRecordHolder flagRecordHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = flagRecordHolder;
    }

    @Override // app.coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets process tell a resumed continuation from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
