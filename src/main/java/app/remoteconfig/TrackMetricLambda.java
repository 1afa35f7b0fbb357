/*
 * Binds an event name and a long value into a suspend function of a KeySink and a continuation.
 * invoke copies the template onto the sink through create, runs the body at once and always
 * returns Unit. The body stores the value under the key that PreferencesKeys.longKey builds from
 * eventName.
 */
package app.remoteconfig;

import fe.KeyName;
import fe.KeySink;
import androidx.datastore.preferences.core.PreferencesKeys;
import app.util5.CompatUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Suspend lambda that stores eventValue under the key built from eventName
public final class TrackMetricLambda extends SuspendLambda implements Function2 {
    /**
     * Null on the instance the constructor builds; create sets it on each copy to the sink that
     * receives the value.
     */
    public Object savedScope;

    public final String eventName;
    public final long eventValue;

    public TrackMetricLambda(String eventName, long value, Continuation continuation) {
        super(2, continuation);
        this.eventName = eventName;
        this.eventValue = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        TrackMetricLambda lambda = new TrackMetricLambda(this.eventName, this.eventValue, completion);
        lambda.savedScope = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        KeySink sink = (KeySink) obj0;
        Continuation continuation = (Continuation) obj1;
        TrackMetricLambda lambda = (TrackMetricLambda) create(sink, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KeySink k = (KeySink) this.savedScope;
        CoroutineSingletons coroutineSingletons =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before the write, so if it throws, the sink is left unchanged.
        CompatUtils.throwIfFailure(obj);
        KeyName key = PreferencesKeys.longKey(this.eventName);
        // The value is boxed before it is stored: for example, eventValue 42 reaches putValue as a
        // Long 42, paired with the longKey key.
        Long d = new Long(this.eventValue);
        k.putValue(key, d);
        return Unit.INSTANCE;
    }
}
