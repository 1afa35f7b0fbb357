/*
 * Decides from an init-image moderation record whether the image is flagged. The result is true
 * unless the parsed check status equals SafeStatus.SAFE. invoke creates a new instance for each
 * call, stores the record and evaluates it immediately, without suspending.
 */
package app.generation;

import ai.leonardo.core.data.graphql.Android_GetInitImageModerationQuery;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.ItemRenderFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.domain.models.SafeStatus;
import kotlin.ResultKt;
import status.StatusMapper;

import kotlin.coroutines.Continuation;

public final class InitImageModerationCheck2 extends SuspendLambda implements ItemRenderFunction {
    public Android_GetInitImageModerationQuery.Init_image_moderation moderation;

    public InitImageModerationCheck2(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object num, Object num2, Object continuation) {
        Android_GetInitImageModerationQuery.Init_image_moderation init_image_moderation = (Android_GetInitImageModerationQuery.Init_image_moderation) obj;
        ((Number) num).intValue();
        ((Number) num2).intValue();
        Continuation continuation2 = (Continuation) continuation;
        InitImageModerationCheck2 check = new InitImageModerationCheck2(4, continuation2);
        check.moderation = init_image_moderation;
        return check.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean unsafe;
        Android_GetInitImageModerationQuery.Init_image_moderation moderation = this.moderation;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The parsed status is compared with equals, so every status other than SAFE gives true. A
        // null moderation record throws NullPointerException at the getCheckStatus call.
        if (!StatusMapper.parseStatus(moderation.getCheckStatus()).equals(SafeStatus.SAFE)) {
            unsafe = true;
        } else {
            unsafe = false;
        }
        return Boolean.valueOf(unsafe);
    }
}
