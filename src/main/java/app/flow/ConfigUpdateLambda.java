/*
 * Runs as a coroutine lambda that receives a FailureException. When invoked, it replaces the view
 * model's UI state with a copy of the screen content captured at construction, then hands the
 * failure to the shared scheduler. create builds a fresh instance for each call and stores the
 * failure in value, which invokeSuspend reads.
 */
package app.flow;

import app.error2.FailureException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.tokens.ui.TokenUiHelpers;

public final class ConfigUpdateLambda extends SuspendLambda implements Function2 {
    public final SubscriptionViewModel owner;
    public final ScreenContent settings;
    /**
     * Holds the FailureException passed to create. invokeSuspend reads it back with a cast.
     */
    public Object value;
    /**
     * Only zero versus nonzero matters, in create. invokeSuspend ignores it.
     */
    public final int variant;

    public ConfigUpdateLambda(SubscriptionViewModel viewModel, ScreenContent current, Continuation continuation, int variant) {
        super(2, continuation);
        this.owner = viewModel;
        this.settings = current;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The variant is normalised to 0 or 1, so for example 5 becomes 1.
        ConfigUpdateLambda resumingUpdate = new ConfigUpdateLambda(owner, settings, continuation, variant == 0 ? 0 : 1);
        resumingUpdate.value = value;
        return resumingUpdate;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a FailureException throws ClassCastException here. The body
        // runs at once, and Unit is returned whatever it yields.
        ConfigUpdateLambda resumingUpdate = (ConfigUpdateLambda) create((FailureException) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        resumingUpdate.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FailureException throwable = (FailureException) value;
        // A failed resume result is rethrown before any state is written.
        ResultKt.throwOnFailure(result);
        SubscriptionViewModel viewModel = owner;
        ScreenContent current = settings;
        // mask 249 replaces only the second and third properties of the copy
        viewModel.uiStateStore.setState(ScreenContent.copy(current, null, true, false, null, null, null, null, false, 249));
        // The failure is forwarded only after the new state has been set.
        TokenUiHelpers.sharedScheduler.invoke(throwable);
        return Unit.INSTANCE;
    }
}
