/*
 * Resumption object for SessionRepository.drain. invokeSuspend stores the delivered result, marks
 * label and calls drain again with this same object, so drain can read its state back from these
 * fields.
 */
package app.coroutine2;

import app.coroutines.ContinuationImpl;

/**
 * Continuation for {@link SessionRepository#drain}.
 */
public final class DrainContinuation extends ContinuationImpl {
    public final SessionRepository this$0;

    public int label;
    public Object result;

    public DrainContinuation(SessionRepository repository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit keeps the lower bits intact, so a label of 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this$0.drain(this);
    }
}
