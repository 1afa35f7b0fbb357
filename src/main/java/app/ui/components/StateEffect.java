/*
 * Coroutine body that, when run, calls a() on the optional handle and then passes the target to
 * ya.l_2.a, finishing in one step without suspending. Kinds 0 and 1 behave the same in every
 * method; kind only travels into each copy made by create. invoke builds a fresh copy bound to the
 * given continuation and runs it at once with Unit.
 */
package app.ui.components;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateEffect extends SuspendLambda implements Function2 {
    public final int kind;
    public final ub.i2_2 handle;
    public final ya.l_2 target;

    /**
     * The arity of 2 matches the (scope, continuation) pair that invoke receives.
     */
    public StateEffect(ub.i2_2 handle, ya.l_2 target, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.handle = handle;
        this.target = target;
    }

    /**
     * Each run needs its own instance, so create copies handle, target and kind onto the new
     * continuation and leaves this one untouched.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new StateEffect(this.handle, this.target, continuation, 0);
            default:
                return new StateEffect(this.handle, this.target, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                StateEffect stateEffect = (StateEffect) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                stateEffect.invokeSuspend(unit);
                return unit;
            default:
                StateEffect stateEffect2 = (StateEffect) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                stateEffect2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ya.l_2 navigationState = this.target;
        ub.i2_2 parentSemanticsNode = this.handle;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result is rethrown here, so neither call below runs after a failure.
                ResultKt.throwOnFailure(result);
                // The handle may be null, and then only the target call happens; a non-null handle
                // must be a ub.m1_2 or the cast throws.
                if (parentSemanticsNode != null) {
                    ((ub.m1_2) parentSemanticsNode).a();
                }
                ya.l_2.a(navigationState);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                if (parentSemanticsNode != null) {
                    ((ub.m1_2) parentSemanticsNode).a();
                }
                ya.l_2.a(navigationState);
                return unit;
        }
    }
}
