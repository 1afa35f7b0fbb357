/*
 * Suspend lambda of three arguments that combines a UserDetails value with a RemoteValuesDomain
 * config. Each invoke builds a fresh instance with the same mode, stores both inputs in it and
 * runs invokeSuspend at once. Mode 0 passes the config's top-up plans and the user's plan to
 * ByteUtils.combine. Any other mode returns the two inputs as a Pair.
 */
package app.usecase;

import app.config.RemoteValuesDomain;

import app.payment.UserDetails;

import kotlin.ResultKt;

import app.lazy.UnitValue;

import kotlin.Pair;

import app.collections.ByteUtils;

import app.generation.model.LoadedState;

import coroutines.CoroutineState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

public final class CombineLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public UserDetails first;
    public RemoteValuesDomain second;
    public final int mode;

    /**
     * Arity 3 counts both inputs plus the continuation passed last.
     */
    public CombineLambda(int arity, Continuation completion, int mode) {
        super(arity, completion);
        this.mode = mode;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        UserDetails userDetails = this.first;
        RemoteValuesDomain config = this.second;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure. invoke always passes UnitValue, so this check
        // passes on that path.
        ResultKt.throwOnFailure($result);
        switch (this.mode) {
            case 0: {
                // A null user yields a null plan, but config has no such check and must be
                // non-null in this mode.
                LoadedState plan = userDetails != null ? userDetails.plan : null;
                return ByteUtils.combine((Iterable) config.topUpAvailablePlans, plan);
            }
            default:
                return new Pair(userDetails, config);
        }
    }

    /**
     * A new instance per call keeps the inputs of separate calls apart. Modes 1 and 2 behave the
     * same once built.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        UserDetails userDetails = (UserDetails) p1;
        RemoteValuesDomain config = (RemoteValuesDomain) p2;
        Continuation completion = (Continuation) p3;
        CombineLambda lambda;
        switch (this.mode) {
            case 0:
                lambda = new CombineLambda(3, completion, 0);
                break;
            case 1:
                lambda = new CombineLambda(3, completion, 1);
                break;
            default:
                lambda = new CombineLambda(3, completion, 2);
                break;
        }
        lambda.first = userDetails;
        lambda.second = config;
        return lambda.invokeSuspend(UnitValue.INSTANCE);
    }
}
