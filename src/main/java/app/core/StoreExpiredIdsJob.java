/*
 * Coroutine body that saves the captured set of expired ids into the content-card storage's shared
 * preferences under "expired" and returns Unit in one step.
 */
package app.core;

import app.coroutines.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import intrinsics.CoroutineSingletons;

import java.util.Set;

public final class StoreExpiredIdsJob extends SuspendLambda implements Function2 {
    public final ContentCardStorage storage;
    public final Set ids;

    public StoreExpiredIdsJob(ContentCardStorage contentCardStorage, Set set, Continuation continuation) {
        super(2, continuation);
        this.storage = contentCardStorage;
        this.ids = set;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run copies the same storage and set reference into a new instance, so the set is
        // not duplicated.
        return new StoreExpiredIdsJob(this.storage, this.ids, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoreExpiredIdsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The set is written as it is when the job runs, replacing any earlier value. apply()
        // updates the in-memory preferences at once and writes to disk in the background.
        this.storage.sharedPreferences.edit().putStringSet("expired", this.ids).apply();
        return Unit.INSTANCE;
    }
}
