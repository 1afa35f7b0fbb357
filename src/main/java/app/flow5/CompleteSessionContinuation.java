/*
 * Resumes a suspended completeCurrentSession call by storing the resumption result and re-entering
 * that method with this continuation.
 */
package app.flow5;

import coroutines.ContinuationImpl;

import model.Session;

/**
 * Continuation of {@link SessionManager#completeCurrentSession}.
 */
public final class CompleteSessionContinuation extends ContinuationImpl {
    public long J$0;
    public Session L$0;
    public Object result;
    public int label;
    public final SessionManager this$0;

    public CompleteSessionContinuation(SessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit keeps the state bits intact, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.completeCurrentSession(this);
    }
}
