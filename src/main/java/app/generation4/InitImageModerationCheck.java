/*
 * Suspending lambda of four arguments that reports whether an init-image moderation result maps to
 * a status other than ModerationStatus.NS. invoke builds a fresh instance for every call, stores
 * only the first argument and runs the body right away.
 */
package app.generation4;

import ai.leonardo.core.data.graphql.Android_GetInitImageModerationQuery;

import app.model4.ModerationStatus;

import app.util4.MediaUtils;

import coroutines.CoroutineState;

import kotlin.coroutines.Continuation;

public final class InitImageModerationCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements vx.h_2 {
    public Android_GetInitImageModerationQuery.Init_image_moderation initImageModeration;

    public InitImageModerationCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the first argument and the fourth, which is the continuation, are used. The second
        // and third are ignored.
        InitImageModerationCheck initImageModerationCheck = new InitImageModerationCheck(4, (Continuation) obj4);
        initImageModerationCheck.initImageModeration = (Android_GetInitImageModerationQuery.Init_image_moderation) obj;
        return initImageModerationCheck.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before the moderation field is read.
        kotlin.ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(!MediaUtils.mapStatus(this.initImageModeration.getCheckStatus()).equals(ModerationStatus.NS));
    }
}
