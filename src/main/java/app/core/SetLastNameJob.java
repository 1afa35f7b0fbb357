/*
 * Coroutine body that stores the captured last name in the Braze user's cache under "last_name"
 * and returns Unit without suspending.
 */
package app.core;

import app.coroutines.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.braze.BrazeUser;
import functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import intrinsics.CoroutineSingletons;

public final class SetLastNameJob extends SuspendLambda implements Function2 {
    public final BrazeUser user;
    public final String lastName;

    public SetLastNameJob(BrazeUser brazeUser, String str, Continuation continuation) {
        super(2, continuation);
        this.user = brazeUser;
        this.lastName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every run is a new instance built from the same user and name, so reruns write an
        // identical value.
        return new SetLastNameJob(this.user, this.lastName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetLastNameJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserCache userCache = this.user.userCache;
        // The lock is the cache itself, so this write is serialised with every other write
        // synchronized on that cache object.
        synchronized (userCache) {
            // The value passes through untouched, so a null or empty name is stored as it is.
            userCache.putValue("last_name", this.lastName);
        }
        return Unit.INSTANCE;
    }
}
