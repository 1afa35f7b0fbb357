/*
 * Holds the saved state of one suspendable call to InterceptorWrapper.intercept. Its fields keep
 * values across a suspension, and invokeSuspend stores the resumed result and calls intercept
 * again with this object so the call can continue.
 */
package app.continuation;

import app.http2.tasks.SessionHandler;

import io.Chain;

import io.InterceptorWrapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState extends ContinuationImpl {
    public SessionHandler sessionHandler;
    public Chain pendingRequest;
    public int stateBits;
    public Object resultValue;
    public final InterceptorWrapper worker;

    public SuspendResumeState(InterceptorWrapper wrapper, ContinuationImpl continuation) {
        super(continuation);
        this.worker = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Sets the top bit of stateBits before intercept is entered again with this object.
        this.stateBits |= Integer.MIN_VALUE;
        return this.worker.intercept(null, null, this);
    }
}
