/*
 * Coroutine body that returns the flag list from the feature-flag cache of the user data state
 * when feature flags are enabled. Otherwise it returns the shared empty list.
 */
package app.core;

import app.coroutines.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.braze.Braze;
import indexed.EmptyList;
import functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import intrinsics.CoroutineSingletons;

public final class FlushIfEnabledJob extends SuspendLambda implements Function2 {
    public final Braze braze;

    public FlushIfEnabledJob(Braze braze, Continuation continuation) {
        super(2, continuation);
        this.braze = braze;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlushIfEnabledJob(this.braze, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlushIfEnabledJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The user data manager is fetched twice, once for the check and once for the read, and
        // getFeatureFlags receives a null id. The disabled branch gives EmptyList.INSTANCE rather
        // than null.
        return ((UserDataState) this.braze.getUdm$android_sdk_base_release()).featureFlagsConfig.isEnabled() ? ((UserDataState) this.braze.getUdm$android_sdk_base_release()).featureFlagCache.getFeatureFlags(null) : EmptyList.INSTANCE;
    }
}
