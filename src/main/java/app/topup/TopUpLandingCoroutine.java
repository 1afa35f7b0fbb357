/*
 * Suspend lambda that handles a Failure for a TopUpViewModel. invoke makes a fresh copy through
 * create, which keeps the variant and stores the Failure in result, then runs invokeSuspend on
 * that copy once. Variants 0 to 4 hand the failure to TopUpViewModel.handleFailure. Variant 5 logs
 * an Auto Top-Up availability error, and any other value logs a landing analytics error, each
 * wrapped in an AppException for the view model's exception logger.
 */
package app.topup;

import app.error2.AppException;

import app.failure.Failure;

import app.text.Strings;

import app.util2.c0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TopUpLandingCoroutine extends SuspendLambda implements Function2 {
    /**
     * Holds the Failure given to create; invokeSuspend casts it back, so it must be a Failure by
     * the time invokeSuspend runs.
     */
    public Object result;
    // Selects which failure handler this coroutine runs.
    public final int variant;
    /**
     * Passed to every copy made by create, so all copies act on the same view model.
     */
    public final TopUpViewModel viewModel;

    public TopUpLandingCoroutine(TopUpViewModel topUpViewModel, Continuation continuation, int variant) {
        // Arity 2 matches invoke's two arguments, the Failure and the caller's continuation.
        super(2, continuation);
        this.variant = variant;
        this.viewModel = topUpViewModel;
    }

    /**
     * Every branch does the same work: obj must be a Failure and obj2 a Continuation, or the casts
     * throw ClassCastException. The value invokeSuspend returns is discarded and Unit is returned;
     * no branch of invokeSuspend suspends, so the handler has finished before invoke returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Failure failure = (Failure) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0: {
                TopUpLandingCoroutine coroutine = (TopUpLandingCoroutine) create(failure, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                TopUpLandingCoroutine coroutine = (TopUpLandingCoroutine) create(failure, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                TopUpLandingCoroutine coroutine = (TopUpLandingCoroutine) create(failure, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                TopUpLandingCoroutine coroutine = (TopUpLandingCoroutine) create(failure, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                TopUpLandingCoroutine coroutine = (TopUpLandingCoroutine) create(failure, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                TopUpLandingCoroutine coroutine = (TopUpLandingCoroutine) create(failure, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                TopUpLandingCoroutine coroutine = (TopUpLandingCoroutine) create(failure, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Builds the copy that invoke runs, passing on the view model and the new continuation and
     * storing value, the Failure, in result. Variants 0 to 5 keep their number; any other value,
     * such as 9 or -1, becomes 6, which invokeSuspend routes to its default branch.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                TopUpLandingCoroutine coroutine = new TopUpLandingCoroutine(this.viewModel, continuation, 0);
                coroutine.result = value;
                return coroutine;
            }
            case 1: {
                TopUpLandingCoroutine coroutine = new TopUpLandingCoroutine(this.viewModel, continuation, 1);
                coroutine.result = value;
                return coroutine;
            }
            case 2: {
                TopUpLandingCoroutine coroutine = new TopUpLandingCoroutine(this.viewModel, continuation, 2);
                coroutine.result = value;
                return coroutine;
            }
            case 3: {
                TopUpLandingCoroutine coroutine = new TopUpLandingCoroutine(this.viewModel, continuation, 3);
                coroutine.result = value;
                return coroutine;
            }
            case 4: {
                TopUpLandingCoroutine coroutine = new TopUpLandingCoroutine(this.viewModel, continuation, 4);
                coroutine.result = value;
                return coroutine;
            }
            case 5: {
                TopUpLandingCoroutine coroutine = new TopUpLandingCoroutine(this.viewModel, continuation, 5);
                coroutine.result = value;
                return coroutine;
            }
            default: {
                TopUpLandingCoroutine coroutine = new TopUpLandingCoroutine(this.viewModel, continuation, 6);
                coroutine.result = value;
                return coroutine;
            }
        }
    }

    /**
     * obj is the resume value, Unit when reached through invoke, and it goes to c0_2.A before any
     * other work. Every branch returns Unit directly.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        TopUpViewModel topUpViewModel = this.viewModel;
        switch (this.variant) {
            case 0: {
                // Variants 0 to 4 behave identically: the stored Failure and the view model go to
                // the static handleFailure.
                Failure failure = (Failure) this.result;
                c0_2.A(obj);
                TopUpViewModel.handleFailure(topUpViewModel, failure);
                return unit;
            }
            case 1: {
                Failure failure = (Failure) this.result;
                c0_2.A(obj);
                TopUpViewModel.handleFailure(topUpViewModel, failure);
                return unit;
            }
            case 2: {
                Failure failure = (Failure) this.result;
                c0_2.A(obj);
                TopUpViewModel.handleFailure(topUpViewModel, failure);
                return unit;
            }
            case 3: {
                Failure failure = (Failure) this.result;
                c0_2.A(obj);
                TopUpViewModel.handleFailure(topUpViewModel, failure);
                return unit;
            }
            case 4: {
                Failure failure = (Failure) this.result;
                c0_2.A(obj);
                TopUpViewModel.handleFailure(topUpViewModel, failure);
                return unit;
            }
            case 5: {
                // Failure is assignable to Throwable, so the same object supplies the message and
                // serves as the logged cause.
                Throwable error = (Failure) this.result;
                c0_2.A(obj);
                // A failure whose message is "timeout" is logged as "Error checking Auto Top-Up
                // availability: timeout", with the failure itself attached as the cause.
                topUpViewModel.exceptionLogger.log(new AppException(Strings.concat("Error checking Auto Top-Up availability: ", error.getMessage()), error));
                return unit;
            }
            default: {
                Throwable error = (Failure) this.result;
                c0_2.A(obj);
                // Same shape as variant 5; only the message prefix differs.
                topUpViewModel.exceptionLogger.log(new AppException(Strings.concat("Error tracking top-up landing analytics: ", error.getMessage()), error));
                return unit;
            }
        }
    }
}
