/*
 * Suspend lambda that reacts to an AppScope value for an NorvevelViewModel, with mode choosing
 * between two reactions. create copies the lambda with the value, invoke runs the copy at once,
 * and invokeSuspend does its work without suspending. Mode 0 resets the source from the user plan,
 * marks a pending request, applies pricing again and then updates the error. Any other mode only
 * updates the error.
 */
package app.generator;

import app.serial2.AbstractSerialEncoder;

import app.norvevel.SetSource;

import app.norvevel.NorvevelSource;

import app.util5.CompatUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import p1.AppScope;

import kotlin.jvm.functions.Function2;

public final class StateCollectionAction extends SuspendLambda implements Function2 {
    public Object collectedValue;
    /**
     * A value of 0 selects the full refresh path in invokeSuspend. Any other value selects the
     * error-only path, and create normalises it to 1.
     */
    public final int mode;
    public final NorvevelViewModel viewModel;

    public StateCollectionAction(NorvevelViewModel norvevelViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.viewModel = norvevelViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.mode;
        if (i == 0) {
            StateCollectionAction stateCollectionAction = new StateCollectionAction(this.viewModel, continuation, 0);
            stateCollectionAction.collectedValue = obj;
            return stateCollectionAction;
        }
        StateCollectionAction stateCollectionAction2 = new StateCollectionAction(this.viewModel, continuation, 1);
        stateCollectionAction2.collectedValue = obj;
        return stateCollectionAction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        if (i == 0) {
            ((StateCollectionAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
        ((StateCollectionAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        if (i != 0) {
            NorvevelViewModel norvevelViewModel = this.viewModel;
            AppScope appScope = (AppScope) this.collectedValue;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the resumed value is a failure, before the view model is touched.
            CompatUtils.throwIfFailure(obj);
            NorvevelViewModel.setError(norvevelViewModel, appScope);
            return unit;
        }
        NorvevelViewModel norvevelViewModel2 = this.viewModel;
        AppScope appScope2 = (AppScope) this.collectedValue;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        CompatUtils.throwIfFailure(obj);
        // The source is reset from the lazily loaded user plan before the pending flag is set and
        // pricing is applied again with a null argument. The error is updated last.
        AbstractSerialEncoder.reduceState(norvevelViewModel2.stateHolder, new SetSource((NorvevelSource) norvevelViewModel2.lazyUserPlan.getValue()));
        norvevelViewModel2.hasPendingRequest = true;
        norvevelViewModel2.applyPricing(null);
        NorvevelViewModel.setError(norvevelViewModel2, appScope2);
        return unit;
    }
}
