/*
 * Four-argument suspend function whose invoke unboxes the two length arguments as Number and runs
 * a fresh instance's body with the given completion. It then returns Boolean.TRUE whatever the
 * lengths are. The body passes its incoming result to om.o_2.F and returns true without
 * suspending.
 */
package polling;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

public final class PollingSuspendLambda extends SuspendLambda implements Function4 {
    public PollingSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object previousLength, Object currentLength, Object completion) {
        ((Number) previousLength).intValue();
        ((Number) currentLength).intValue();
        Continuation continuation = (Continuation) completion;
        // Arity 4 matches the Function4 contract; the receiver argument is not passed on.
        new PollingSuspendLambda(4, continuation).invokeSuspend(Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        om.o_2.F(result);
        return true;
    }
}
