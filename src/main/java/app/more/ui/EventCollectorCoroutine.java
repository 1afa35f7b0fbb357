/*
 * Suspend lambda that reacts to a FailureException by updating MoreViewModel's screen state.
 * invoke builds a fresh copy through create, which stores the exception in scope, then runs
 * invokeSuspend once with Unit. No branch suspends, so the call finishes synchronously and returns
 * Unit. Kind 1 restores state before applying the error; other kinds apply it directly.
 */
package app.more.ui;

import app.error2.FailureException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class EventCollectorCoroutine extends SuspendLambda implements Function2 {
    /**
     * Holds the first lambda argument set by create; invokeSuspend reads it back as the
     * FailureException.
     */
    public Object scope;

    public final int kind;

    public final MoreViewModel viewModel;

    public EventCollectorCoroutine(MoreViewModel viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object p1, Continuation p2) {
        // Copies keep kind 0 or 1; any other kind is copied as 2, which behaves like 0.
        switch (kind) {
            case 0: {
                EventCollectorCoroutine $completion = new EventCollectorCoroutine(viewModel, p2, 0);
                $completion.scope = p1;
                return $completion;
            }
            case 1: {
                EventCollectorCoroutine $completion = new EventCollectorCoroutine(viewModel, p2, 1);
                $completion.scope = p1;
                return $completion;
            }
        }
        EventCollectorCoroutine $completion = new EventCollectorCoroutine(viewModel, p2, 2);
        $completion.scope = p1;
        return $completion;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                // p1 must be a FailureException, or the cast throws ClassCastException before any
                // state changes.
                EventCollectorCoroutine $this$create = (EventCollectorCoroutine) create((FailureException) p1, (Continuation) p2);
                return $this$create.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                EventCollectorCoroutine $this$create = (EventCollectorCoroutine) create((FailureException) p1, (Continuation) p2);
                return $this$create.invokeSuspend(Unit.INSTANCE);
            }
        }
        EventCollectorCoroutine $this$create = (EventCollectorCoroutine) create((FailureException) p1, (Continuation) p2);
        return $this$create.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        switch (kind) {
            case 0: {
                FailureException error = (FailureException) this.scope;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result carries a failure, so no view model state is
                // touched in that case.
                ResultKt.throwOnFailure($result);
                MoreViewModel.access$applyScreenState(this.viewModel, error);
                return Unit.INSTANCE;
            }
            case 1: {
                FailureException error = (FailureException) this.scope;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // The restore call runs before applyScreenState, so the error is applied after the
                // state has been restored.
                MoreViewModel.access$restoreState(this.viewModel);
                MoreViewModel.access$applyScreenState(this.viewModel, error);
                return Unit.INSTANCE;
            }
        }
        FailureException error = (FailureException) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MoreViewModel.access$applyScreenState(this.viewModel, error);
        return Unit.INSTANCE;
    }
}
