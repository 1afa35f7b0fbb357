/*
 * Suspending lambda of four arguments that returns true unless the init-image moderation status
 * maps to ModerationStatus.NS. Each invoke creates a new instance, keeps only the first argument
 * and evaluates the body at once.
 */
package app.generation4;

import ai.leonardo.core.data.graphql.Android_GetInitImageModerationQuery;

import app.model4.ModerationStatus;

import app.util4.MediaUtils;

import coroutines.CoroutineState;

import kotlin.coroutines.Continuation;

public final class InitImageModerationCheckAlt extends kotlin.coroutines.jvm.internal.SuspendLambda implements vx.h_2 {
    public Android_GetInitImageModerationQuery.Init_image_moderation initImageModeration;

    public InitImageModerationCheckAlt(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The second and third arguments are dropped. The fourth must be a Continuation, or the
        // cast throws ClassCastException.
        InitImageModerationCheckAlt initImageModerationCheckAlt = new InitImageModerationCheckAlt(4, (Continuation) obj4);
        initImageModerationCheckAlt.initImageModeration = (Android_GetInitImageModerationQuery.Init_image_moderation) obj;
        return initImageModerationCheckAlt.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows a failure result before the moderation field is used.
        kotlin.ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(!MediaUtils.mapStatus(this.initImageModeration.getCheckStatus()).equals(ModerationStatus.NS));
    }
}
