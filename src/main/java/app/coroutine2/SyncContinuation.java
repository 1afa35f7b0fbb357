/*
 * Resumption object for SessionManager.markUserActivity. It holds a SyncKey, two SessionInfo
 * values, a timestamp and two ints as fields that travel with it across re-entry.
 */
package app.coroutine2;

import app.coroutines.ContinuationImpl;
import app.session.SessionInfo;
import app.sync.SyncKey;

/**
 * Continuation for {@link SessionManager#markUserActivity}.
 */
public final class SyncContinuation extends ContinuationImpl {
    public final SessionManager this$0;

    public SyncKey syncKey;
    public int state;
    public long timestamp;
    public SessionInfo key;
    public int label;
    public SessionInfo tag;
    public int extra;
    public Object result;

    public SyncContinuation(SessionManager manager, ContinuationImpl completion) {
        super(completion);
        this.this$0 = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The result is stored and the top bit of label is set before the call, so
        // markUserActivity sees both on this object.
        return this$0.markUserActivity(this);
    }
}
