/*
 * Continuation whose body passes the resumed result to c0_2.A and then returns that same result
 * unchanged.
 */
package coroutines;

import app.util2.c0_2;

import kotlin.coroutines.Continuation;

import mx.g_2;

public final class ReturnResultContinuation extends g_2 {

    public ReturnResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c0_2.A(result);
        return result;
    }
}
