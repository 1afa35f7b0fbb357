/*
 * A Kotlin coroutine body that takes a scope and a continuation. create builds a new instance
 * carrying the same job, callback and mode; invoke does the same and runs invokeSuspend once with
 * Unit. invokeSuspend rethrows a failed result, calls a() on the job when one is present, then
 * hands the callback to l_2.a and returns Unit without suspending. The two modes take the same
 * steps in every method shown.
 */
package app.ui.components;

import kotlin.coroutines.Continuation;
import upload.m2;
import ra.l_2;

public final class ChipEffectCoroutine extends mx.i_2 implements vx.f_2 {
    public final int mode;
    public final m2 job;
    public final l_2 callback;

    public ChipEffectCoroutine(m2 job, l_2 callback, Continuation continuation, int mode) {
        // Arity 2 matches the scope and the continuation that invoke unpacks.
        super(2, continuation);
        this.mode = mode;
        this.job = job;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                l_2 callbackValue = callback;
                ChipEffectCoroutine coroutine = new ChipEffectCoroutine(job, callbackValue, continuation, 0);
                return coroutine;
            }
            default: {
                l_2 callbackValue = callback;
                ChipEffectCoroutine coroutine = new ChipEffectCoroutine(job, callbackValue, continuation, 1);
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuationObj) {
        int m = this.mode;
        py.b0_2 scope = (py.b0_2) scopeObj;
        Continuation continuation = (Continuation) continuationObj;
        switch (m) {
            case 0: {
                // The return value of invokeSuspend is dropped, and Unit is returned whatever it
                // produced.
                ChipEffectCoroutine coroutine = (ChipEffectCoroutine) create(scope, continuation);
                kotlin.Unit result = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(result);
                return result;
            }
            default: {
                ChipEffectCoroutine coroutine = (ChipEffectCoroutine) create(scope, continuation);
                kotlin.Unit result = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(result);
                return result;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int m = mode;
        lx.a_2 suspended = lx.a_2.COROUTINE_SUSPENDED;
        kotlin.Unit value = kotlin.Unit.INSTANCE;
        l_2 callbackValue = callback;
        m2 jobValue = job;
        switch (m) {
            case 0: {
                // A failure in the resumed result is thrown here, before the job or the callback
                // is touched.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            }
            default: {
                kotlin.ResultKt.throwOnFailure(result);
                break;
            }
        }
        // A null job only skips the a() call; the callback step still runs.
        if (jobValue != null) {
            ((nb.p1_2) jobValue).a();
        }
        l_2.a(callbackValue);
        return value;
    }
}
