/*
 * Suspend block that stores one long value under a named long key. create makes a fresh copy
 * carrying the same key and value and binds the receiver to L$0. invoke runs that copy straight
 * away, and invokeSuspend calls g on the receiver with the boxed value and
 * PreferencesKeys.longKey(key).
 */
package app.engagement;

import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LongPreferenceWriter extends SuspendLambda implements Function2 {
    public final String $key;
    public final long $value;
    public Object L$0;

    public LongPreferenceWriter(String str, long j, Continuation continuation) {
        super(2, continuation);
        this.$key = str;
        this.$value = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LongPreferenceWriter longPreferenceWriter = new LongPreferenceWriter(this.$key, this.$value, continuation);
        longPreferenceWriter.L$0 = obj;
        return longPreferenceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LongPreferenceWriter) create((zd.a_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the write, so nothing is stored after a
        // failure.
        ResultKt.throwOnFailure(obj);
        ((zd.a_2) this.L$0).g(Long.valueOf(this.$value), PreferencesKeys.longKey(this.$key));
        // The body never suspends, so it finishes with Unit on its first run. Example: key
        // "last_shown" with value 42 calls g(42L, longKey("last_shown")).
        return Unit.INSTANCE;
    }
}
