/*
 * Coroutine body that looks up the captured key among the values of the user data state through
 * ValueLookup.lookup and returns the match. It returns null when the key is null.
 */
package app.core;

import app.coroutines.SuspendLambda;
import kotlin.ResultKt;
import com.braze.Braze;
import functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import intrinsics.CoroutineSingletons;

public final class UdmValueLookupJob extends SuspendLambda implements Function2 {
    public final String key;
    public final Braze braze;

    public UdmValueLookupJob(Braze braze, String str, Continuation continuation) {
        super(2, continuation);
        this.key = str;
        this.braze = braze;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.key;
        return new UdmValueLookupJob(this.braze, str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.key;
        // invoke builds the new instance directly instead of going through create, and it never
        // casts or reads its first argument, so any object may be passed there.
        return new UdmValueLookupJob(this.braze, str, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.key;
        // A null key returns before the Braze instance is touched.
        if (str == null) {
            return null;
        }
        return com.braze.support.ValueLookup.lookup(str, ((UserDataState) this.braze.getUdm$android_sdk_base_release()).values);
    }
}
