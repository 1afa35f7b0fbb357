/*
 * Coroutine body that writes the captured gender into the Braze user's cache under "gender",
 * converting the enum first, and returns Unit in one step.
 */
package app.core;

import app.coroutines.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.braze.BrazeUser;
import com.braze.enums.Gender;
import functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import intrinsics.CoroutineSingletons;

public final class SetGenderJob extends SuspendLambda implements Function2 {
    public final BrazeUser user;
    public final Gender gender;

    public SetGenderJob(BrazeUser brazeUser, Gender gender, Continuation continuation) {
        super(2, continuation);
        this.user = brazeUser;
        this.gender = gender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetGenderJob(this.user, this.gender, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetGenderJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserCache userCache = this.user.userCache;
        // The cache is used as its own lock, so this put cannot interleave with other writes
        // synchronized on the same cache.
        synchronized (userCache) {
            Gender gender = this.gender;
            // A null gender stores a null value. Otherwise the cache receives the result of
            // forJsonPut() rather than the enum itself.
            userCache.putValue("gender", gender != null ? gender.forJsonPut() : null);
        }
        return Unit.INSTANCE;
    }
}
