/*
 * Coroutine body that returns the first feature flag matching the captured id from the flag cache
 * of the user data state. It returns null when feature flags are switched off.
 */
package app.core;

import app.coroutines.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.braze.Braze;
import com.braze.models.FeatureFlag;
import indexed.CollectionsUtil;
import functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import intrinsics.CoroutineSingletons;

public final class FetchFeatureFlagJob extends SuspendLambda implements Function2 {
    public final Braze braze;
    public final String flagId;

    public FetchFeatureFlagJob(Braze braze, String str, Continuation continuation) {
        super(2, continuation);
        this.braze = braze;
        this.flagId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchFeatureFlagJob(this.braze, this.flagId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchFeatureFlagJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any flag lookup happens.
        ResultKt.throwOnFailure(obj);
        // There are two null cases. With the config disabled the cache is never consulted, and
        // with it enabled an empty result from getFeatureFlags yields null through firstOrNull.
        // When several flags come back, only the first is returned.
        return ((UserDataState) this.braze.getUdm$android_sdk_base_release()).featureFlagsConfig.isEnabled() ? (FeatureFlag) CollectionsUtil.firstOrNull(((UserDataState) this.braze.getUdm$android_sdk_base_release()).featureFlagCache.getFeatureFlags(this.flagId)) : null;
    }
}
