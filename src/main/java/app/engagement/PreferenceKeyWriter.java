/*
 * A suspend block that, once invoked with a receiver, calls f on that receiver with a key built
 * from the captured name. keyType chooses which kind of key is built. create makes a fresh copy
 * with the same kind and name and stores the receiver in L$0. invoke runs that copy at once and
 * returns its Unit.
 */
package app.engagement;

import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Removes the preference stored under the given name; keyType selects the kind of key
public final class PreferenceKeyWriter extends SuspendLambda implements Function2 {
    public final String $key;
    public Object L$0;
    public final int keyType;

    /**
     * keyType 0 to 5 selects, in order, a boolean key, a directly built key object, then double,
     * int, long and string keys. Any other value means a string-set key.
     */
    public PreferenceKeyWriter(int keyType, String str, Continuation continuation) {
        super(2, continuation);
        this.keyType = keyType;
        this.$key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PreferenceKeyWriter writer;
        // Values outside 0 to 5 are turned into 6 in the copy. invokeSuspend's default branch then
        // treats 6 as a string-set key, so the chosen kind is unchanged.
        switch (this.keyType) {
            case 0:
                writer = new PreferenceKeyWriter(0, this.$key, continuation);
                break;
            case 1:
                writer = new PreferenceKeyWriter(1, this.$key, continuation);
                break;
            case 2:
                writer = new PreferenceKeyWriter(2, this.$key, continuation);
                break;
            case 3:
                writer = new PreferenceKeyWriter(3, this.$key, continuation);
                break;
            case 4:
                writer = new PreferenceKeyWriter(4, this.$key, continuation);
                break;
            case 5:
                writer = new PreferenceKeyWriter(5, this.$key, continuation);
                break;
            default:
                writer = new PreferenceKeyWriter(6, this.$key, continuation);
                break;
        }
        writer.L$0 = obj;
        return writer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreferenceKeyWriter) create((zd.a_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so f is not called after a failure.
        ResultKt.throwOnFailure(obj);
        zd.a_2 preferences = (zd.a_2) this.L$0;
        // Example: keyType 3 with the name "count" passes intKey("count") to f, then returns Unit.
        switch (this.keyType) {
            case 0:
                preferences.f(PreferencesKeys.booleanKey(this.$key));
                break;
            case 1:
                // Type 1 is the only case that constructs the key object directly instead of
                // through PreferencesKeys.
                preferences.f(new zd.c_2(this.$key));
                break;
            case 2:
                preferences.f(PreferencesKeys.doubleKey(this.$key));
                break;
            case 3:
                preferences.f(PreferencesKeys.intKey(this.$key));
                break;
            case 4:
                preferences.f(PreferencesKeys.longKey(this.$key));
                break;
            case 5:
                preferences.f(PreferencesKeys.stringKey(this.$key));
                break;
            default:
                preferences.f(PreferencesKeys.stringSetKey(this.$key));
                break;
        }
        return Unit.INSTANCE;
    }
}
