/*
 * Continuation built on ContinuationImpl with an explicit g_2 context. Its body passes the resumed
 * result to c0_2.A and returns it unchanged.
 */
package coroutines;

import app.util2.c0_2;

import kotlin.coroutines.Continuation;

import kx.g_2;

public final class ReturnResultContinuationWithArg extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ReturnResultContinuationWithArg(Continuation continuation, g_2 context) {
        super(continuation, context);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c0_2.A(result);
        return result;
    }
}
