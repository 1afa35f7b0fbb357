/*
 * Coroutine body that records the captured first name in the Braze user's cache under "first_name"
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

public final class SetFirstNameJob extends SuspendLambda implements Function2 {
    public final BrazeUser user;
    public final String firstName;

    public SetFirstNameJob(BrazeUser brazeUser, String str, Continuation continuation) {
        super(2, continuation);
        this.user = brazeUser;
        this.firstName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The user and the name are carried into each fresh instance, so a rerun writes the same
        // value again.
        return new SetFirstNameJob(this.user, this.firstName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFirstNameJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserCache userCache = this.user.userCache;
        // Locking the cache object serialises this write with any other code synchronized on that
        // cache, including the sibling jobs that set other user fields.
        synchronized (userCache) {
            // The name goes in exactly as given, with no trimming or checks here.
            userCache.putValue("first_name", this.firstName);
        }
        return Unit.INSTANCE;
    }
}
