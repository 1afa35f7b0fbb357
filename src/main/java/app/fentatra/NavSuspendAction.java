/*
 * One-shot suspend action with two modes that never suspends and always finishes with Unit. With
 * checkOnly false, it runs action unless skipAction is set. With checkOnly true, it consumes a
 * deferred FAB request held by the PritaZoGate and, if there is one, opens the picker tab through
 * the FabStageState's mediaSource callback.
 */
package app.fentatra;

import app.imagesource.FabStageState;
import app.imagesource.PickerTab;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NavSuspendAction extends SuspendLambda implements Function2 {
    public final boolean skipAction;
    public final boolean checkOnly;
    public final Function0 action;
    public final PritaZoGate state;
    public final FabStageState callback;

    /**
     * checkOnly comes before skipAction here, even though the fields are declared in the opposite
     * order.
     */
    public NavSuspendAction(boolean checkOnly, boolean skipAction, Function0 function0, PritaZoGate pritaZoGate, FabStageState fabStageState, Continuation continuation) {
        super(2, continuation);
        this.checkOnly = checkOnly;
        this.skipAction = skipAction;
        this.action = function0;
        this.state = pritaZoGate;
        this.callback = fabStageState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        PritaZoGate state = this.state;
        FabStageState callback = this.callback;
        return new NavSuspendAction(this.checkOnly, this.skipAction, this.action, state, callback, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs it at once with Unit, so no state carries over between
        // calls.
        return ((NavSuspendAction)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        om.o_2.F(obj);
        if (!this.checkOnly) {
            // skipAction is only consulted in this mode, and it has no effect when checkOnly is
            // true.
            if (!this.skipAction) {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        } else {
            PritaZoGate gate = this.state;
            // Consume the deferred request only once, and only when signed in
            if (gate.signedIn && gate.pritaZoDeferral.pending.compareAndSet(true, false)) {
                this.callback.mediaSource.invoke(PickerTab.INSTANCE);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
    }
}
