/*
 * Coroutine body that sets the push subscription state in the Braze user's cache under
 * "push_subscribe". It converts the enum with forJsonPut() when one is given and returns Unit
 * without suspending.
 */
package app.core;

import app.coroutines.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;
import functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import intrinsics.CoroutineSingletons;

public final class SetPushSubscriptionJob extends SuspendLambda implements Function2 {
    public final BrazeUser user;
    public final NotificationSubscriptionType subscriptionType;

    public SetPushSubscriptionJob(BrazeUser brazeUser, NotificationSubscriptionType notificationSubscriptionType, Continuation continuation) {
        super(2, continuation);
        this.user = brazeUser;
        this.subscriptionType = notificationSubscriptionType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The subscription type is captured once, so every rerun writes the state chosen at
        // construction.
        return new SetPushSubscriptionJob(this.user, this.subscriptionType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetPushSubscriptionJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserCache userCache = this.user.userCache;
        // The cache doubles as the lock, serialising this write with any other synchronized access
        // to the same cache.
        synchronized (userCache) {
            NotificationSubscriptionType notificationSubscriptionType = this.subscriptionType;
            // A null type stores a null value. Otherwise the cache gets forJsonPut()'s result, so
            // readers of "push_subscribe" see that form rather than the enum object.
            userCache.putValue("push_subscribe", notificationSubscriptionType != null ? notificationSubscriptionType.forJsonPut() : null);
        }
        return Unit.INSTANCE;
    }
}
