/*
 * Continuation object for LoggingInterceptor.intercept. It records the value a suspension resumes
 * with and sets the sign bit of resultState. It then re-enters intercept with a null request and
 * chain, relying on the fields saved here instead; attempt and offset are kept on this object
 * between suspensions.
 */
package app.data.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {

    public int attempt;
    public Object result;
    public int resultState;
    public int offset;
    public final LoggingInterceptor owner;

    public ChainContinuation(LoggingInterceptor functionReferenceImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = functionReferenceImpl;
    }


    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets intercept tell a resumed call apart from a fresh one, so it must be
        // set before re-entering.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.intercept(null, null, this);
    }
}
