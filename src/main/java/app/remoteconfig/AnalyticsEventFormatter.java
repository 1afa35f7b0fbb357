/*
 * Turns one event name into a suspend function of a KeySink and a continuation, which writes a
 * single KeyName built from that name into the sink. routeIndex picks how the key is built: one of
 * DataStore's PreferencesKeys factories, or a KeyName made directly from the name in route 1. The
 * constructed instance serves as a template. invoke binds a fresh copy to the sink through create,
 * runs the copy's body at once and always returns Unit.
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

// Suspend lambda that puts a key built from eventName into the sink; routeIndex selects the key builder
public final class AnalyticsEventFormatter extends SuspendLambda implements Function2 {
    /**
     * The constructor leaves this null; create stores the KeySink here on each copy, and
     * invokeSuspend casts it and writes into it.
     */
    public Object savedScope;

    /**
     * Fixed at construction and carried into every copy. Values 0 to 5 each have their own branch,
     * and every other value falls to the default branch.
     */
    public final int routeIndex;
    public final String eventName;

    public AnalyticsEventFormatter(int routeIndex, String eventName, Continuation continuation) {
        super(2, continuation);
        this.routeIndex = routeIndex;
        this.eventName = eventName;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each branch copies eventName, takes the given completion and stores obj as savedScope.
        // The default branch fixes the index at 6, so a template built with 9 or -1 produces a
        // copy with 6. invokeSuspend also sends 6 to its default branch, so such a copy uses the
        // same key builder as the template.
        int i = this.routeIndex;
        switch (i) {
            case 0: {
                AnalyticsEventFormatter lambda = new AnalyticsEventFormatter(0, eventName, completion);
                lambda.savedScope = obj;
                return lambda;
            }
            case 1: {
                AnalyticsEventFormatter lambda = new AnalyticsEventFormatter(1, eventName, completion);
                lambda.savedScope = obj;
                return lambda;
            }
            case 2: {
                AnalyticsEventFormatter lambda = new AnalyticsEventFormatter(2, eventName, completion);
                lambda.savedScope = obj;
                return lambda;
            }
            case 3: {
                AnalyticsEventFormatter lambda = new AnalyticsEventFormatter(3, eventName, completion);
                lambda.savedScope = obj;
                return lambda;
            }
            case 4: {
                AnalyticsEventFormatter lambda = new AnalyticsEventFormatter(4, eventName, completion);
                lambda.savedScope = obj;
                return lambda;
            }
            case 5: {
                AnalyticsEventFormatter lambda = new AnalyticsEventFormatter(5, eventName, completion);
                lambda.savedScope = obj;
                return lambda;
            }
            default: {
                AnalyticsEventFormatter lambda = new AnalyticsEventFormatter(6, eventName, completion);
                lambda.savedScope = obj;
                return lambda;
            }
        }
    }

    /**
     * All branches do the same thing. They cast obj0 to KeySink, bind a new copy through create,
     * run its body with Unit and return Unit, ignoring what the body returned. An argument that is
     * not a KeySink fails at the cast. A null sink passes the cast but throws NullPointerException
     * when the body calls put.
     */
    @Override
    public final Object invoke(Object obj0, Object obj1) {
        int i = this.routeIndex;
        fe.KeySink sink = (fe.KeySink) obj0;
        Continuation continuation = (Continuation) obj1;
        switch (i) {
            case 0: {
                AnalyticsEventFormatter lambda = (AnalyticsEventFormatter) create(sink, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                AnalyticsEventFormatter lambda = (AnalyticsEventFormatter) create(sink, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                AnalyticsEventFormatter lambda = (AnalyticsEventFormatter) create(sink, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                AnalyticsEventFormatter lambda = (AnalyticsEventFormatter) create(sink, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                AnalyticsEventFormatter lambda = (AnalyticsEventFormatter) create(sink, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                AnalyticsEventFormatter lambda = (AnalyticsEventFormatter) create(sink, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                AnalyticsEventFormatter lambda = (AnalyticsEventFormatter) create(sink, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * The body never suspends: it checks obj, builds one key from eventName with the builder for
     * routeIndex, puts the key into the bound sink and returns Unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.routeIndex;
        String event = this.eventName;
        switch (i) {
            case 0: {
                fe.KeySink k0 = (fe.KeySink) this.savedScope;
                CoroutineSingletons coroutineSingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // This call comes before the key is built, so if it throws, nothing is written to
                // the sink.
                CompatUtils.throwIfFailure(obj);
                KeyName key0 = PreferencesKeys.intKey(event);
                k0.put(key0);
                return Unit.INSTANCE;
            }
            case 1: {
                fe.KeySink k1 = (fe.KeySink) this.savedScope;
                CoroutineSingletons coroutineSingletons1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(obj);
                // The only route that makes the KeyName straight from the raw name without going
                // through a PreferencesKeys factory.
                KeyName key1 = new KeyName(event);
                k1.put(key1);
                return Unit.INSTANCE;
            }
            case 2: {
                fe.KeySink k2 = (fe.KeySink) this.savedScope;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(obj);
                KeyName key2 = PreferencesKeys.doubleKey(event);
                k2.put(key2);
                return Unit.INSTANCE;
            }
            case 3: {
                fe.KeySink k3 = (fe.KeySink) this.savedScope;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(obj);
                KeyName key3 = PreferencesKeys.floatKey(event);
                k3.put(key3);
                return Unit.INSTANCE;
            }
            case 4: {
                fe.KeySink k4 = (fe.KeySink) this.savedScope;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(obj);
                // TrackMetricLambda uses the same builder, but this route puts only the key, with
                // no value attached.
                KeyName key4 = PreferencesKeys.longKey(event);
                k4.put(key4);
                return Unit.INSTANCE;
            }
            case 5: {
                fe.KeySink k5 = (fe.KeySink) this.savedScope;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(obj);
                KeyName key5 = PreferencesKeys.booleanKey(event);
                k5.put(key5);
                return Unit.INSTANCE;
            }
            // Reached by copies whose index is outside 0 to 5, which create always normalises to
            // 6.
            default: {
                fe.KeySink k6 = (fe.KeySink) this.savedScope;
                CoroutineSingletons coroutineSingletons6 =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(obj);
                KeyName key6 = PreferencesKeys.stringSetKey(event);
                k6.put(key6);
                return Unit.INSTANCE;
            }
        }
    }
}
