/*
 * Coroutine body for a SubscriptionViewModel that does one of three jobs picked by variant.
 * Variant 0 swaps a new plan state into the navigation state flow, and variant 1 forwards a
 * failure to SubscriptionViewModel.handleFailure. Variant 2 logs and reports a failure, then
 * attaches an indefinite error snackbar to the current plan state. Variants 0 and 2 both find the
 * plan state either as the flow value itself or as the current target of a NavigationRoute, and
 * repeat until compareAndSet accepts the value computed from the snapshot they read. invoke builds
 * a fresh copy through create and runs it at once.
 */
package app.subscription3;

import ai.leonardo.leonardo.R;

import kotlin.collections.ArraysKt;
import app.coroutines.SuspendLambda;
import app.data.remote.SnackbarDuration;
import app.designsystem.state.SnackbarState;
import app.error2.FailureException;
import app.errors.AuthErrorReporter;
import app.errors2.SubscriptionError;
import app.nav.NavigationParcelable;
import app.nav.NavigationRoute;
import app.nav.NavigationTarget;
import app.state3.UpdateResult;
import app.ui3.Resource;
import app.ui.components.ErrorResult;
import kotlin.ResultKt;

import base.Pair2;
import kotlin.Unit;

import flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import intrinsics.CoroutineSingletons;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;

import timber.log.Timber;

public final class PlanUpdateContinuation extends SuspendLambda implements Function2 {
    /**
     * Argument handed to create. Its expected type depends on variant: PlanStateWithTier for 0,
     * FailureException for 1 and 2.
     */
    public Object input;
    /**
     * Fixed at construction and read in create, invoke and invokeSuspend to pick the job; values
     * other than 0 and 1 behave as 2.
     */
    public final int variant;
    public final SubscriptionViewModel viewModel;

    public PlanUpdateContinuation(SubscriptionViewModel viewModel, Continuation continuation, int variant) {
        // Arity 2 matches Function2: an input plus the continuation.
        super(2, continuation);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // Each call yields a new instance with the same viewModel and variant and the given input;
        // any variant other than 0 or 1 comes back as 2.
        switch (variant) {
            case 0:
                {
                    PlanUpdateContinuation lambda = new PlanUpdateContinuation(viewModel, continuation, 0);
                    lambda.input = input;
                    return lambda;
                }
            case 1:
                {
                    PlanUpdateContinuation lambda = new PlanUpdateContinuation(viewModel, continuation, 1);
                    lambda.input = input;
                    return lambda;
                }
            default:
                {
                    PlanUpdateContinuation lambda = new PlanUpdateContinuation(viewModel, continuation, 2);
                    lambda.input = input;
                    return lambda;
                }
        }
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        switch (variant) {
            case 0:
                {
                    PlanUpdateContinuation lambda = (PlanUpdateContinuation) create(input, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    PlanUpdateContinuation lambda = (PlanUpdateContinuation) create(input, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    PlanUpdateContinuation lambda = (PlanUpdateContinuation) create(input, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every branch returns unit directly once its work is done.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        SubscriptionViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                {
                    PlanStateWithTier newState = (PlanStateWithTier) this.input;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if result carries a failure. On the path through invoke, result is
                    // Unit, so nothing is thrown.
                    ResultKt.throwOnFailure(result);
                    MutableStateFlow stateFlow = viewModel.navigation.state;
                    Object expected;
                    NavigationParcelable current;
                    UpdateResult update;
                    // Each pass works on a fresh snapshot. If compareAndSet returns false, the
                    // plan state is located and the replacement recomputed from the newer value.
                    do {
                        Object value;
                        expected = value = stateFlow.getValue();
                        current = (NavigationParcelable) value;
                        // find the plan state, either directly or as the route's current target
                        Pair2 located;
                        // The boolean in the pair marks whether the plan state was found nested
                        // inside a route; it is false here because the flow value itself matches.
                        if (current instanceof PlanStateWithTier) {
                            Boolean nested = Boolean.FALSE;
                            located = new Pair2(current, nested);
                        } else if (current instanceof NavigationRoute) {
                            NavigationTarget target = ((NavigationRoute) current).getCurrent();
                            // A route whose current target is not a plan state is treated as
                            // having none.
                            if (!(target instanceof PlanStateWithTier)) {
                                target = null;
                            }
                            PlanStateWithTier planState = (PlanStateWithTier) target;
                            if (planState != null) {
                                Boolean nested = Boolean.TRUE;
                                located = new Pair2(planState, nested);
                            } else {
                                located = null;
                            }
                        } else {
                            located = null;
                        }
                        Pair2 replacement;
                        if (located == null) {
                            // No plan state: the pair carries no UpdateResult, so current stays
                            // equal to expected and the flow value is passed back unchanged.
                            replacement = new Pair2(current, null);
                        } else {
                            NavigationParcelable oldState = (NavigationParcelable) located.first;
                            boolean isNested = (Boolean) located.second;
                            PlanStateWithTier oldPlanState = (PlanStateWithTier) oldState;
                            Object next;
                            // The route's replaceCurrent is used only when the state was found
                            // nested, the flow value is a NavigationRoute and newState is a
                            // NavigationTarget. Otherwise newState becomes the whole flow value.
                            if (!isNested || !(current instanceof NavigationRoute) || !(newState instanceof NavigationTarget)) {
                                next = newState;
                            } else {
                                next = ((NavigationRoute) current).replaceCurrent((NavigationTarget) newState);
                            }
                            // A null from replaceCurrent counts as no change, leaving current
                            // untouched.
                            if (next == null) {
                                replacement = new Pair2(current, null);
                            } else {
                                UpdateResult change = new UpdateResult(oldState, newState);
                                replacement = new Pair2(next, change);
                            }
                        }
                        NavigationParcelable nextState = (NavigationParcelable) replacement.first;
                        update = (UpdateResult) replacement.second;
                        // Only a recorded change swaps in the new value; otherwise the snapshot
                        // itself is offered to compareAndSet.
                        if (update != null) {
                            current = nextState;
                        }
                    } while (!stateFlow.compareAndSet(expected, current));
                    if (update != null) {
                        Object previous = update.previous;
                        Object updated = update.updated;
                        NavigationParcelable previousState = (NavigationParcelable) previous;
                        NavigationParcelable updatedState = (NavigationParcelable) updated;
                    }
                    return unit;
                }
            case 1:
                {
                    FailureException failure = (FailureException) this.input;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // All handling of this failure is delegated to the view model.
                    SubscriptionViewModel.handleFailure(viewModel, failure);
                    return unit;
                }
            default:
                {
                    // The cast requires input to be a FailureException even though it is held as a
                    // Throwable.
                    Throwable failure = (FailureException) this.input;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // The failure is also logged at debug level through Timber before being
                    // reported.
                    Timber.Forest.d(failure);
                    AuthErrorReporter exceptionLogger = viewModel.exceptionLogger;
                    // A null message becomes the empty string before building the
                    // SubscriptionError, which is reported with the original failure.
                    String message = failure.getMessage();
                    String text = message == null ? "" : message;
                    exceptionLogger.report(new SubscriptionError(text, failure));
                    ErrorResult errorResult = new ErrorResult(failure);
                    // The argument list is empty, so the snackbar text is the resource string with
                    // nothing substituted.
                    List formatArgs = ArraysKt.toList(Arrays.copyOf(new Object[0], 0));
                    Resource snackbarText = new Resource(R.string.subscription_error_snackbar, formatArgs);
                    SnackbarDuration duration = SnackbarDuration.Indefinite;
                    // One snackbar instance is built before the loop and reused on every retry.
                    SnackbarState snackbar = new SnackbarState(errorResult, snackbarText, null, duration, null, 52);
                    MutableStateFlow stateFlow = viewModel.navigation.state;
                    Object expected;
                    NavigationParcelable current;
                    UpdateResult update;
                    do {
                        Object value;
                        expected = value = stateFlow.getValue();
                        current = (NavigationParcelable) value;
                        // find the plan state, either directly or as the route's current target
                        Pair2 located;
                        if (current instanceof PlanStateWithTier) {
                            Boolean nested = Boolean.FALSE;
                            located = new Pair2(current, nested);
                        } else if (current instanceof NavigationRoute) {
                            NavigationTarget target = ((NavigationRoute) current).getCurrent();
                            if (!(target instanceof PlanStateWithTier)) {
                                target = null;
                            }
                            PlanStateWithTier planState = (PlanStateWithTier) target;
                            if (planState != null) {
                                Boolean nested = Boolean.TRUE;
                                located = new Pair2(planState, nested);
                            } else {
                                located = null;
                            }
                        } else {
                            located = null;
                        }
                        Pair2 replacement;
                        if (located == null) {
                            replacement = new Pair2(current, null);
                        } else {
                            NavigationParcelable oldState = (NavigationParcelable) located.first;
                            boolean isNested = (Boolean) located.second;
                            PlanStateWithTier oldPlanState = (PlanStateWithTier) oldState;
                            Object withSnackbar;
                            // The snackbar is attached through the copyWith of whichever plan
                            // state type was found, ContentState or PlanMessageState.
                            if (oldPlanState instanceof ContentState) {
                                withSnackbar = ContentState.copyWith((ContentState) oldPlanState, null, null, null, snackbar, 32767);
                            } else {
                                // Any other PlanStateWithTier implementation ends in a throw here,
                                // inside the retry loop, so the flow is left as it was.
                                if (!(oldPlanState instanceof PlanMessageState)) {
                                    throw new androidx.fragment.app.a0_2();
                                }
                                withSnackbar = PlanMessageState.copyWith((PlanMessageState) oldPlanState, snackbar);
                            }
                            // Same nesting rule as variant 0: replaceCurrent is used only for a
                            // nested state inside a NavigationRoute when the copy is a
                            // NavigationTarget; otherwise the copy replaces the whole value.
                            Object next = !isNested || !(current instanceof NavigationRoute)
                                    || !(withSnackbar instanceof NavigationTarget) ? withSnackbar : ((NavigationRoute) current).replaceCurrent((NavigationTarget) withSnackbar);
                            // Unlike variant 0 there is no null check, so a located plan state
                            // always produces a recorded change and the new value is offered to
                            // compareAndSet.
                            UpdateResult change = new UpdateResult(oldState, withSnackbar);
                            replacement = new Pair2(next, change);
                        }
                        NavigationParcelable nextState = (NavigationParcelable) replacement.first;
                        update = (UpdateResult) replacement.second;
                        if (update != null) {
                            current = nextState;
                        }
                    } while (!stateFlow.compareAndSet(expected, current));
                    if (update != null) {
                        Object previous = update.previous;
                        Object updated = update.updated;
                        NavigationParcelable previousState = (NavigationParcelable) previous;
                        NavigationParcelable updatedState = (NavigationParcelable) updated;
                    }
                    return unit;
                }
        }
    }
}
