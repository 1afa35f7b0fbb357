/*
 * Coroutine body that puts the captured language string into the Braze user's cache under
 * "language" and returns Unit after a single step.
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

public final class SetLanguageJob extends SuspendLambda implements Function2 {
    public final BrazeUser user;
    public final String language;

    public SetLanguageJob(BrazeUser brazeUser, String str, Continuation continuation) {
        super(2, continuation);
        this.user = brazeUser;
        this.language = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per run copies the user and the language, so continuation state is
        // never shared.
        return new SetLanguageJob(this.user, this.language, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetLanguageJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserCache userCache = this.user.userCache;
        // Holding the cache's monitor keeps this put from overlapping other writes synchronized on
        // the same cache, including the sibling name and city jobs.
        synchronized (userCache) {
            // The language string is stored as given, with no validation or normalising in this
            // job.
            userCache.putValue("language", this.language);
        }
        return Unit.INSTANCE;
    }
}
