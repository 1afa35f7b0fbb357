/*
 * Resumes a suspended markUserActivity call of the session manager by saving the result and
 * re-entering the method with this continuation.
 */
package app.flow5;

import coroutines.ContinuationImpl;

import model.Session;

import sync.Lock;

/**
 * Continuation of {@link SessionManager#markUserActivity}.
 */
public final class MarkActivityContinuation extends ContinuationImpl {
    public Lock L$0;
    public Session L$1;
    public Session L$2;
    public int I$0;
    public int I$1;
    public long J$0;
    public Object result;
    public int label;
    public final SessionManager this$0;

    public MarkActivityContinuation(SessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumed call while the lower bits still give the state, so label 3
        // reads -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.markUserActivity(this);
    }
}
