/*
 * Resumes a suspended removal of older sessions by storing the result and calling the manager's
 * static removeSessionsOlderThan again.
 */
package app.flow5;

import coroutines.ContinuationImpl;

import kotlin.coroutines.Continuation;

import model.Session;

import sync.Lock;

/**
 * Continuation of {@link SessionManager#removeSessionsOlderThan}.
 */
public final class RemoveSessionsContinuation extends ContinuationImpl {
    public Lock L$0;
    public Session L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final SessionManager this$0;

    public RemoveSessionsContinuation(SessionManager sessionManager, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The helper is static, so the owning manager is passed explicitly as the first argument,
        // with this continuation as the second.
        return SessionManager.removeSessionsOlderThan(this.this$0, this);
    }
}
