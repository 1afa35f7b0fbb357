/*
 * Suspend function of two arguments that hands a picked media selection to a result callback. kind
 * 0 wraps the selection in OnImagePicked and any other kind wraps it in OnVideoGenerationPicked,
 * each carrying the allowMultiple flag. create copies the captured values into a new instance of
 * the same kind, and invoke runs that copy's body at once. After the callback, the body looks up
 * the picked_media_result_key entry through the current entry of hostFragment.b.
 */
package app.imagepicker2;

import kotlin.coroutines.Continuation;

import app.model3.SelectedGuidanceMedia;

import app.dispatch2.l_2;

import androidx.lifecycle.r0_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class PickedMediaSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 sends OnImagePicked; any other value sends OnVideoGenerationPicked.
     */
    public final int kind;

    public final Function1 onResult;

    public final NavController hostFragment;

    public final SelectedGuidanceMedia mediaResult;

    public final boolean allowMultiple;

    public PickedMediaSuspendLambda(Function1 onResult, boolean allowMultiple, SelectedGuidanceMedia mediaResult, NavController hostFragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.onResult = onResult;
        this.allowMultiple = allowMultiple;
        this.mediaResult = mediaResult;
        this.hostFragment = hostFragment;
    }

    @Override
    public final Continuation create(Object p0, Continuation continuation) {
        switch (kind) {
            case 0:
                NavController hostFragment = this.hostFragment;
                PickedMediaSuspendLambda pickedMediaSuspendLambda = new PickedMediaSuspendLambda(onResult, allowMultiple, mediaResult, hostFragment, continuation, 0);
                return pickedMediaSuspendLambda;
            default:
                NavController hostFragment2 = this.hostFragment;
                PickedMediaSuspendLambda pickedMediaSuspendLambda2 = new PickedMediaSuspendLambda(onResult, allowMultiple, mediaResult, hostFragment2, continuation, 1);
                return pickedMediaSuspendLambda2;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                // Casts the receiver to CoroutineScope and the continuation to Continuation, so arguments of
                // the wrong type fail here with ClassCastException. The body's return value is
                // dropped and Unit is returned.
                PickedMediaSuspendLambda lambda = (PickedMediaSuspendLambda) create((CoroutineScope) p0, (Continuation) p1);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            default:
                PickedMediaSuspendLambda lambda2 = (PickedMediaSuspendLambda) create((CoroutineScope) p0, (Continuation) p1);
                Unit unit2 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        NavController hostFragment = this.hostFragment;
        SelectedGuidanceMedia mediaResult = this.mediaResult;
        boolean allowMultiple = this.allowMultiple;
        Function1 onResult = this.onResult;
        switch (i) {
            case 0:
                CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The incoming result goes to om.o_2.F before any work; the body returns without
                // suspending.
                kotlin.ResultKt.throwOnFailure(result);
                // The callback fires first, so it runs even when the host has no current entry to
                // look in.
                onResult.invoke(new OnImagePicked(mediaResult, allowMultiple));
                // h() may yield null and so may a(); each is checked, so a missing entry or holder
                // just ends the body after the callback.
                l_2 entry = hostFragment.b.h();
                if (entry != null) {
                    r0_2 savedStateHandle = entry.a();
                    if (savedStateHandle != null) {
                        SelectedGuidanceMedia pickedMedia = (SelectedGuidanceMedia) savedStateHandle.c("picked_media_result_key");
                    }
                }
                return unit;
            default:
                CoroutineSingletons singleton2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                onResult.invoke(new OnVideoGenerationPicked(mediaResult, allowMultiple));
                l_2 entry2 = hostFragment.b.h();
                if (entry2 != null) {
                    r0_2 savedStateHandle2 = entry2.a();
                    if (savedStateHandle2 != null) {
                        SelectedGuidanceMedia pickedMedia2 = (SelectedGuidanceMedia) savedStateHandle2.c("picked_media_result_key");
                    }
                }
                return unit;
        }
    }
}
