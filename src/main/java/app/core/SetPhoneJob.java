/*
 * Coroutine body that writes the captured phone string into the Braze user's cache under "phone"
 * and completes with Unit in one step.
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

public final class SetPhoneJob extends SuspendLambda implements Function2 {
    public final BrazeUser user;
    public final String phone;

    public SetPhoneJob(BrazeUser brazeUser, String str, Continuation continuation) {
        super(2, continuation);
        this.user = brazeUser;
        this.phone = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new instance carries the same user and phone, keeping each run's continuation
        // separate.
        return new SetPhoneJob(this.user, this.phone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetPhoneJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserCache userCache = this.user.userCache;
        // Locking on the cache object orders this put against other synchronized writes to the
        // same cache, such as the other user-field jobs.
        synchronized (userCache) {
            // No formatting or checking happens here, and a null phone is handed to putValue as
            // null.
            userCache.putValue("phone", this.phone);
        }
        return Unit.INSTANCE;
    }
}
