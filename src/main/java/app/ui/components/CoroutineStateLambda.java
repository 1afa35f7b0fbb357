/*
 * A two-kind suspend lambda that, when run, rethrows a failed incoming result and otherwise
 * disposes the StateOwner it holds. invoke goes through create, which builds a fresh instance with
 * the same owner and kind plus the new continuation. invoke then runs invokeSuspend on that copy
 * with Unit. Both kinds follow the same steps.
 */
package app.ui.components;

import kotlin.coroutines.Continuation;

import app.util5.CompatUtils;
import kotlin.Unit;
import app.intrinsics.CoroutineSingletons;
import app.continuation.SuspendLambda;
import app.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.state.StateOwner;

public final class CoroutineStateLambda extends SuspendLambda implements Function2 {
    public final int kind;
    public final StateOwner stateOwner;

    public CoroutineStateLambda(StateOwner stateOwner, Continuation continuation, int kind) {
        // 2 is the arity handed to SuspendLambda, matching the two arguments invoke accepts.
        super(2, continuation);
        this.kind = kind;
        this.stateOwner = stateOwner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new CoroutineStateLambda(this.stateOwner, continuation, 0);
            default:
                return new CoroutineStateLambda(this.stateOwner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((CoroutineStateLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CoroutineStateLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        StateOwner stateOwner = this.stateOwner;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0:
                // throwIfFailure runs before dispose, so a failed result propagates as an
                // exception and the owner is left undisposed.
                CompatUtils.throwIfFailure(result);
                StateOwner.dispose(stateOwner);
                return unit;
            default:
                CompatUtils.throwIfFailure(result);
                StateOwner.dispose(stateOwner);
                return unit;
        }
    }
}
