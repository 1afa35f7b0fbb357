/*
 * Coroutine body that saves the storage's dismissedIds set into its shared preferences under
 * "dismissed" and completes with Unit in a single step.
 */
package app.core;

import app.coroutines.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import intrinsics.CoroutineSingletons;

public final class ClearDismissedCardsTask extends SuspendLambda implements Function2 {
    public final ContentCardStorage storage;

    public ClearDismissedCardsTask(ContentCardStorage contentCardStorage, Continuation continuation) {
        super(2, continuation);
        this.storage = contentCardStorage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per run copies only the storage reference, so separate runs share the
        // same storage and id set.
        return new ClearDismissedCardsTask(this.storage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearDismissedCardsTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The whole set replaces any earlier value under "dismissed", so removed ids disappear
        // from preferences too. apply() returns before the write reaches disk.
        this.storage.sharedPreferences.edit().putStringSet("dismissed", this.storage.dismissedIds).apply();
        return Unit.INSTANCE;
    }
}
