/*
 * Coroutine body that reads one value by the captured key from the value cache of the Braze
 * instance's user data state. It returns that value as the coroutine result.
 */
package app.core;

import app.coroutines.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.braze.Braze;
import functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import intrinsics.CoroutineSingletons;

public final class FetchCachedValueJob extends SuspendLambda implements Function2 {
    public final Braze braze;
    public final String key;

    public FetchCachedValueJob(Braze braze, String str, Continuation continuation) {
        super(2, continuation);
        this.braze = braze;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchCachedValueJob(this.braze, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchCachedValueJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. Otherwise the input value is
        // ignored.
        ResultKt.throwOnFailure(obj);
        // The user data manager must be a UserDataState or the cast throws ClassCastException. The
        // lookup runs on every invocation, so it sees the cache as it is at that moment.
        return ((UserDataState) this.braze.getUdm$android_sdk_base_release()).valueCache.getValue(this.key);
    }
}
