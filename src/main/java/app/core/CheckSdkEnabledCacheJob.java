/*
 * Coroutine body that, when run, obtains the shared preferences file for the SDK-enabled cache
 * from the holder's context, then returns Unit. It finishes in one step without ever suspending.
 */
package app.core;

import app.coroutines.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import intrinsics.CoroutineSingletons;

public final class CheckSdkEnabledCacheJob extends SuspendLambda implements Function2 {
    public final ContextHolder holder;

    public CheckSdkEnabledCacheJob(ContextHolder contextHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = contextHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance that shares the same holder, so continuation state is
        // never reused between runs.
        return new CheckSdkEnabledCacheJob(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckSdkEnabledCacheJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Obtaining the preferences instance is the only effect, because the returned object is
        // not stored. Mode 0 is Context.MODE_PRIVATE.
        this.holder.context.getSharedPreferences("persistent.com.appboy.storage.sdk_enabled_cache", 0);
        return Unit.INSTANCE;
    }
}
