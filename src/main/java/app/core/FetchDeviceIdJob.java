/*
 * Coroutine body that fetches the device id from the Braze instance's device-id provider and
 * returns it as the coroutine result, finishing in one step.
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

public final class FetchDeviceIdJob extends SuspendLambda implements Function2 {
    public final Braze braze;

    public FetchDeviceIdJob(Braze braze, Continuation continuation) {
        super(2, continuation);
        this.braze = braze;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per run keeps continuation state separate while sharing the same Braze
        // reference.
        return new FetchDeviceIdJob(this.braze, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchDeviceIdJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The provider must be a DeviceIdProvider or the cast throws. The id is asked for afresh
        // on every run and is not kept here.
        return ((DeviceIdProvider) this.braze.getDeviceIdProvider$android_sdk_base_release()).getDeviceId();
    }
}
