/*
 * Suspend lambda that takes two HomeContent values and asks the HomeViewModel to update its tab
 * state from the second one. invoke makes a new instance, stores the second value in L$0, runs the
 * body at once and returns Unit. The body checks the resume value for failure, then calls
 * updateTabState with that content's filter, the settings provider's current value and false.
 */
package app.home;

import kotlin.coroutines.Continuation;

public final class ReducerLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements vx.g_2 {

    /**
     * Set by invoke before invokeSuspend runs; if it were null, the read of L$0.filter would
     * throw.
     */
    public HomeContent L$0;

    public final int variant;

    public final HomeViewModel this$0;

    public ReducerLambda(HomeViewModel viewModel, Continuation continuation, int variant) {
        // An arity of 3 covers the two values plus the continuation passed to invoke.
        super(3, continuation);
        this.variant = variant;
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0: {
                HomeContent state = (HomeContent) p1;
                HomeContent previous = (HomeContent) p2;
                Continuation continuation = (Continuation) p3;
                ReducerLambda lambda = new ReducerLambda(
                    this$0, continuation, 0);
                lambda.L$0 = previous;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                HomeContent state = (HomeContent) p1;
                HomeContent previous = (HomeContent) p2;
                Continuation continuation = (Continuation) p3;
                // The default branch builds variant 1 even when this instance holds another value,
                // such as 5.
                ReducerLambda lambda = new ReducerLambda(
                    this$0, continuation, 1);
                lambda.L$0 = previous;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended;
        switch (variant) {
            case 0:
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if result carries a failure; invoke passes Unit, so the call goes on.
                kotlin.ResultKt.throwOnFailure(result);
                this$0.updateTabState(L$0.filter, this$0.settingsProvider.currentValue, false);
                break;
            default:
                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                this$0.updateTabState(L$0.filter, this$0.settingsProvider.currentValue, false);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
