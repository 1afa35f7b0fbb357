/*
 * Suspend lambda bound to a BlueprintViewModel, with two behaviours picked by kind. Kind 0
 * receives a BlueprintsStoreState and hands it to the owner's onStoreStateChanged. Any other kind
 * receives a FailureException and writes a snackbar built from it into the UI state. That update
 * reaches the current Content whether it is the state itself or the destination of a
 * NavigationRoute. invoke builds a fresh instance through create, which stores the argument in
 * payload, and runs it at once.
 */
package app.flow2;

import app.blueprint2.BlueprintsStoreState;
import app.designsystem.state.SnackbarState;
import app.error2.FailureException;
import app.nav.NavigationParcelable;
import app.nav.NavigationRoute;
import app.nav.NavigationTarget;
import app.state3.UpdateResult;
import app.tokens.ui.TokenUiHelpers;
import kotlin.ResultKt;
import app.coroutines.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import zv.CoroutineSingletons;

public final class StateUpdateAction extends SuspendLambda implements Function2 {
    public Object payload;
    public final int kind;
    public final BlueprintViewModel owner;

    public StateUpdateAction(BlueprintViewModel owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call returns a new instance holding the argument as payload, so this object's own
        // payload is never overwritten; kind 0 stays 0 and every other kind becomes 1.
        switch (this.kind) {
            case 0: {
                StateUpdateAction observeAction = new StateUpdateAction(this.owner, continuation, 0);
                observeAction.payload = obj;
                return observeAction;
            }
            default: {
                StateUpdateAction errorAction = new StateUpdateAction(this.owner, continuation, 1);
                errorAction.payload = obj;
                return errorAction;
            }
        }
    }

    @Override // jw.Function2
    public final Object invoke(Object obj, Object continuationObj) {
        switch (this.kind) {
            case 0: {
                StateUpdateAction observeAction = (StateUpdateAction) create((BlueprintsStoreState) obj, (Continuation) continuationObj);
                Unit unit = Unit.a;
                observeAction.invokeSuspend(unit);
                return unit;
            }
            default: {
                StateUpdateAction errorAction = (StateUpdateAction) create((FailureException) obj, (Continuation) continuationObj);
                Unit unit = Unit.a;
                errorAction.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.a;
        switch (this.kind) {
            case 0:
                BlueprintsStoreState state = (BlueprintsStoreState) this.payload;
                // Rethrows if the resume value is a Kotlin failure result, before any state is
                // touched.
                ResultKt.throwOnFailure(obj);
                this.owner.onStoreStateChanged(state);
                return unit;
            default:
                FailureException failure = (FailureException) this.payload;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow stateFlow = this.owner.uiStateHolder.d;
                Object expected;
                NavigationParcelable current;
                UpdateResult updateResult;
                // Each pass reads the current value, computes a replacement from it and repeats
                // while stateFlow.i(expected, current) returns false, so the replacement is always
                // derived from the latest value read.
                do {
                    Object value = stateFlow.getValue();
                    expected = value;
                    current = (NavigationParcelable) value;
                    // Second element tells whether the content sits inside a navigation route
                    Pair pair;
                    if (current instanceof Content) {
                        pair = new Pair(current, Boolean.FALSE);
                    } else if (current instanceof NavigationRoute) {
                        NavigationTarget destination = ((NavigationRoute) current).getDestination();
                        if (!(destination instanceof Content)) {
                            destination = null;
                        }
                        Content content = (Content) destination;
                        if (content != null) {
                            pair = new Pair(content, Boolean.TRUE);
                        } else {
                            pair = null;
                        }
                    } else {
                        pair = null;
                    }
                    Pair next;
                    // When no Content is found, the value read is offered back unchanged and no
                    // UpdateResult is produced.
                    if (pair == null) {
                        next = new Pair(current, null);
                    } else {
                        NavigationParcelable original = (NavigationParcelable) pair.a;
                        boolean booleanValue = ((Boolean) pair.b).booleanValue();
                        // The snackbar argument is built by invoking
                        // TokenUiHelpers.sharedScheduler with the failure.
                        Content copy = Content.copy$default((Content) original, null, null, 0, 0, null, false, null, 0, false, false, false, false, false, null, (SnackbarState) TokenUiHelpers.sharedScheduler.invoke(failure), 16383);
                        // Example: if the state is a NavigationRoute whose destination is Content
                        // c, pair is (c, true), so the copy replaces c through withDestination and
                        // the route is kept; a bare Content is simply replaced by its copy.
                        Object route = !booleanValue || !(current instanceof NavigationRoute) ? copy : ((NavigationRoute) current).withDestination(copy);
                        UpdateResult result = new UpdateResult(original, copy);
                        next = new Pair(route, result);
                    }
                    NavigationParcelable nextState = (NavigationParcelable) next.a;
                    updateResult = (UpdateResult) next.b;
                    // current is replaced only when an update was built, so an unchanged state is
                    // offered back as the same object that was read.
                    if (updateResult != null) {
                        current = nextState;
                    }
                } while (!stateFlow.i(expected, current));
                if (updateResult != null) {
                    NavigationParcelable previous = (NavigationParcelable) updateResult.original;
                    NavigationParcelable updated = (NavigationParcelable) updateResult.current;
                }
                return unit;
        }
    }
}
