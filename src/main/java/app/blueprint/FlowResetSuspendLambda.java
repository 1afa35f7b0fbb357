/*
 * Coroutine body that reports an error for one ContentState: it emits an ErrorState wrapping that
 * state to the view model's uiState. Kinds 0 and 1 first set the tracker's AtomicBoolean to false;
 * kind 2 only emits. create copies the controller, the state and the kind into a new instance
 * bound to the given continuation. invoke goes through create and then runs invokeSuspend directly
 * with Unit.
 */
package app.blueprint;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlowResetSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 and 1 also clear the tracker flag before emitting the error state
    public final int kind;
    public final ExploreViewModel controller;
    public final ContentState state;

    public FlowResetSuspendLambda(ExploreViewModel exploreViewModel, ContentState contentState, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.controller = exploreViewModel;
        this.state = contentState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Kinds 0 and 1 are recreated as themselves, and every other kind becomes kind 2, which
        // takes the same default branch anyway.
        switch (this.kind) {
            case 0:
                return new FlowResetSuspendLambda(this.controller, this.state, continuation, 0);
            case 1:
                return new FlowResetSuspendLambda(this.controller, this.state, continuation, 1);
            default:
                return new FlowResetSuspendLambda(this.controller, this.state, continuation, 2);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument reaches create, which does not use it. Whatever invokeSuspend returns
        // is dropped, and invoke returns Unit.
        FlowResetSuspendLambda flowResetSuspendLambda = (FlowResetSuspendLambda) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        flowResetSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (i) {
            case 0:
                // throwOnFailure rethrows when the resumed value is a failed Result. invoke passes
                // Unit, so that call path never throws here.
                ResultKt.throwOnFailure(obj);
                ((AtomicBoolean) this.controller.tracker.flag).set(false);
                this.controller.uiState.emit(new ErrorState(this.state));
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                ((AtomicBoolean) this.controller.tracker.flag).set(false);
                this.controller.uiState.emit(new ErrorState(this.state));
                break;
            default:
                ResultKt.throwOnFailure(obj);
                // Kind 2 leaves the tracker's flag as it was and only emits the error state.
                this.controller.uiState.emit(new ErrorState(this.state));
                break;
        }
        return Unit.INSTANCE;
    }
}
