/*
 * Resumption object for SessionManager.resumeLoad. It carries a SessionInfo key and a timestamp in
 * its fields, and on invokeSuspend it records the result, sets label's top bit and passes itself
 * back to resumeLoad.
 */
package app.coroutine2;

import app.coroutines.ContinuationImpl;
import app.session.SessionInfo;

/**
 * Continuation for {@link SessionManager#resumeLoad}.
 */
public final class LoadContinuation extends ContinuationImpl {
    public final SessionManager this$0;

    public SessionInfo key;
    public long timestamp;
    public int label;
    public Object result;

    public LoadContinuation(SessionManager manager, ContinuationImpl completion) {
        super(completion);
        this.this$0 = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is OR-ed in and the lower 31 bits are left as they were, so a label of 2
        // becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this$0.resumeLoad(this);
    }
}
