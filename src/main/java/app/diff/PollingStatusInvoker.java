/*
 * Four-argument suspend function object that checks its inputs' types and always yields true.
 * invoke builds a fresh instance on the given continuation, runs its body at once with Unit, and
 * returns true; the body only rethrows a failed result before returning true.
 */
package app.diff;

import app.coroutines.SuspendLambda;

import kotlin.Unit;

import app.functions.ItemRenderFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class PollingStatusInvoker extends SuspendLambda implements ItemRenderFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        PollingStatusInvoker collectionFlowObservable = new PollingStatusInvoker(4, (Continuation) obj4);
        Unit unit = Unit.INSTANCE;
        collectionFlowObservable.invokeSuspend(unit);
        return true;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return true;
    }

    public PollingStatusInvoker(int i, Continuation invokeWithCallback) {
        super(i, invokeWithCallback);
    }
}
