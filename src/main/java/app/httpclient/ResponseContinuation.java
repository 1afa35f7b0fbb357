/*
 * Continuation state for Connection.connect. On resume it stores the result, flags resumeState and
 * re-enters connect with itself, returning connect's result.
 */
package app.httpclient;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;

    public ResponseContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return Connection.connect(null, null, null, this);
    }
}
