/*
 * Resumes a suspended getSessionCount call of the repository by saving the resumption result and
 * re-entering that method with this continuation.
 */
package app.flow5;

import coroutines.ContinuationImpl;

/**
 * Continuation of {@link SessionRepository#getSessionCount}.
 */
public final class SessionCountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionRepository this$0;

    public SessionCountContinuation(SessionRepository sessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        int i = this.label;
        // Setting the high bit leaves state 1 recoverable as label & Integer.MAX_VALUE.
        this.label = Integer.MIN_VALUE | i;
        return this.this$0.getSessionCount(this);
    }
}
