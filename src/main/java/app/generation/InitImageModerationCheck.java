/*
 * A four-argument suspend predicate over an image moderation record. invoke takes the record, two
 * numbers and a continuation, builds a new instance holding the record, and runs invokeSuspend at
 * once. The result is true when the parsed check status is anything other than SafeStatus.SAFE.
 */
package app.generation;

import ai.leonardo.core.data.graphql.Android_GetInitImageModerationQuery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InitImageModerationCheck extends app.coroutines.SuspendLambda implements jw.Function4 {
    public Android_GetInitImageModerationQuery.Init_image_moderation initImageModeration;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the record is used. The two numeric arguments below are unboxed and discarded,
        // which still throws if either is not a Number.
        Android_GetInitImageModerationQuery.Init_image_moderation moderation = (Android_GetInitImageModerationQuery.Init_image_moderation) obj;
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        final Continuation continuation = (Continuation) obj4;
        // Each call gets its own instance, so the record field is never shared between calls.
        InitImageModerationCheck check = new InitImageModerationCheck(4, continuation);
        check.initImageModeration = moderation;
        return check.invokeSuspend(uv.Unit.INSTANCE);
    }

    public InitImageModerationCheck(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Android_GetInitImageModerationQuery.Init_image_moderation moderation = this.initImageModeration;
        zv.CoroutineSingletons coroutine_SUSPENDED = zv.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result is a failure. invoke passes Unit, so a direct call does not throw
        // here.
        kotlin.ResultKt.throwOnFailure(result);
        // Any status other than the safe one counts as flagged.
        return Boolean.valueOf(!app.scheduler.AppUtilsKt.parseStatus(moderation.getCheckStatus()).equals(app.domain.models.SafeStatus.SAFE));
    }
}
