/*
 * Two-argument coroutine body run for a MainActivity. create stores the incoming scope in value on
 * a fresh copy, and invoke runs invokeSuspend on it once. The body passes a new ActivityAction for
 * the activity to n() on the object returned by f(). Any Throwable it throws is caught and stored
 * as result via N6.f_2.k. Whatever happens, the method returns the unit instance, so the caller
 * never sees the caught throwable.
 */
package app.di;

import ai.leonardo.MainActivity;

import errors.ActivityError;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

public final class MainActivityContinuation extends ac.i_2 implements hc.e_2 {
    public final MainActivity activity;
    public Object value;

    public MainActivityContinuation(final MainActivity mainActivity, final Continuation continuation) {
        super(2, continuation);
        activity = mainActivity;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        final MainActivityContinuation mainActivityContinuation = new MainActivityContinuation(activity, continuation);
        mainActivityContinuation.value = obj;
        return mainActivityContinuation;
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        // The first argument is cast to rc.D_2 here, so any other type fails with
        // ClassCastException before the body runs.
        final MainActivityContinuation mainActivityContinuation = (MainActivityContinuation) this.create((rc.D_2) coroutineScope, (Continuation) continuation);
        final Ub.A_2 instance = Ub.A_2.a;
        mainActivityContinuation.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Ub.A_2 instance = Ub.A_2.a;
        final Zb.a_2 coroutine_SUSPENDED = Zb.a_2.COROUTINE_SUSPENDED;
        N6.f_2.B(o);
        final rc.D_2 coroutineScope = (rc.D_2) this.value;
        final MainActivity mainActivity = activity;
        Object result;
        // On success result is the unit instance, which Ub.n_2.a then checks alongside any caught
        // failure.
        try {
            final int stable = MainActivity.stable;
            mainActivity.f().n(new ActivityAction(mainActivity));
            result = instance;
        } catch (final Throwable t) {
            result = N6.f_2.k(t);
        }
        final Throwable exceptionOrNull = Ub.n_2.a(result);
        // CancellationException is ruled out first, and only an ActivityError reaches the cast.
        // Every branch falls through to the same unit return.
        if (exceptionOrNull != null && !(exceptionOrNull instanceof CancellationException) && exceptionOrNull instanceof ActivityError) {
            final ActivityError error = (ActivityError) exceptionOrNull;
        }
        return instance;
    }
}
