/*
 * Publishes a ContentState built from the captured Content into the view model's stateHolder, as
 * the body of a coroutine. Three variants share one class. Create rebuilds an instance with the
 * same view model, content and variant for each run, and invoke does that and then calls
 * invokeSuspend directly. Variants 0 and 1 also clear the busy flag of the view model's loadGuard
 * before publishing, while the default variant leaves that flag alone.
 */
package app.blueprint2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

import app.error2.AppException;

public final class StateResetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final Content $message;
    /** Selects which of the merged lambda bodies runs. */
    public final int variant;
    public final ExploreViewModel viewModel;

    public StateResetCoroutine(ExploreViewModel exploreViewModel, Content content, Continuation continuation, int variant) {
        // The arity 2 given to SuspendLambda matches invoke's two parameters, the value and the
        // continuation.
        super(2, continuation);
        this.variant = variant;
        this.viewModel = exploreViewModel;
        this.$message = content;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new StateResetCoroutine(this.viewModel, this.$message, continuation, 0);
            case 1:
                return new StateResetCoroutine(this.viewModel, this.$message, continuation, 1);
            default:
                return new StateResetCoroutine(this.viewModel, this.$message, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.variant) {
            case 0: {
                // The cast accepts only an AppException or null. The result of invokeSuspend is
                // dropped and Unit returned, and since no branch suspends, the work finishes
                // before invoke returns.
                StateResetCoroutine stateResetCoroutine = (StateResetCoroutine) create((AppException) value, (Continuation) continuation);
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                stateResetCoroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 1: {
                StateResetCoroutine stateResetCoroutine = (StateResetCoroutine) create((AppException) value, (Continuation) continuation);
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                stateResetCoroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            default: {
                StateResetCoroutine stateResetCoroutine = (StateResetCoroutine) create((AppException) value, (Continuation) continuation);
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                stateResetCoroutine.invokeSuspend(unitValue);
                return unitValue;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Content content = this.$message;
        ExploreViewModel exploreViewModel = this.viewModel;
        switch (variant) {
            case 0: {
                lx.a_2 coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when the resumed result carries a failure, so in that
                // case neither the guard nor the state is touched; otherwise the guard is cleared
                // before the state is emitted.
                kotlin.ResultKt.throwOnFailure(result);
                ((AtomicBoolean) exploreViewModel.loadGuard.busyFlag).set(false);
                exploreViewModel.stateHolder.e(new ContentState(content));
                return unitValue;
            }
            case 1: {
                lx.a_2 coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                ((AtomicBoolean) exploreViewModel.loadGuard.busyFlag).set(false);
                exploreViewModel.stateHolder.e(new ContentState(content));
                return unitValue;
            }
            default: {
                // This variant only publishes the state; the guard stays as it is.
                lx.a_2 coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                exploreViewModel.stateHolder.e(new ContentState(content));
                return unitValue;
            }
        }
    }
}
