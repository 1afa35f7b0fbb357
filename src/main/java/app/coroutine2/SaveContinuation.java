/*
 * Resumption object for SessionManager.onAppForeground. It carries state, index, a SyncKey and a
 * SessionInfo key in its fields, and invokeSuspend stores the result and flags label before
 * re-entering.
 */
package app.coroutine2;

import app.coroutines.ContinuationImpl;
import app.session.SessionInfo;
import app.sync.SyncKey;
import kotlin.coroutines.Continuation;

/**
 * Continuation for {@link SessionManager#onAppForeground}.
 */
public final class SaveContinuation extends ContinuationImpl {
    public final SessionManager this$0;

    public int state;
    public int index;
    public SyncKey syncKey;
    public SessionInfo key;
    public int label;
    public Object result;

    public SaveContinuation(SessionManager manager, Continuation completion) {
        super(completion);
        this.this$0 = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Unlike the other continuations here, this one goes through a static method that takes
        // the manager as its first argument and this object as its second.
        return SessionManager.onAppForeground(this$0, this);
    }
}
