/*
 * Runs as a coroutine body that reports a picked media item to a callback. Kind 0 wraps the item
 * in OnImagePicked and any other kind wraps it in OnVideoGenerationPicked, each built from the
 * captured media and the allowMultiple flag. invoke builds a fresh copy through create and runs
 * its invokeSuspend with Unit, which finishes without suspending and returns Unit. After the
 * callback, the body looks up the picked_media_result_key entry through host and stops early when
 * either lookup step yields null.
 */
package app.imagepicker2;

import app.model4.SelectedGuidanceMedia;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PickedMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Function1 callback;
    public final boolean allowMultiple;
    public final SelectedGuidanceMedia pickedMedia;
    public final ah.h0_2 host;

    public PickedMediaCoroutine(Function1 callback, boolean allowMultiple, SelectedGuidanceMedia pickedMedia,
                                ah.h0_2 host, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.callback = callback;
        this.allowMultiple = allowMultiple;
        this.pickedMedia = pickedMedia;
        this.host = host;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // create ignores value and copies the captured fields into a new instance bound to the
        // given continuation; every kind other than 0 is normalised to 1, which selects the same
        // branch in invokeSuspend.
        switch (kind) {
            case 0:
                return new PickedMediaCoroutine(callback, allowMultiple, pickedMedia, host, continuation, 0);
            default:
                return new PickedMediaCoroutine(callback, allowMultiple, pickedMedia, host, continuation, 1);
        }
    }

    @Override
    public Object invoke(Object cs, Object continuation) {
        switch (kind) {
            case 0:
                // Both branches behave the same; the scope argument only reaches create, where it
                // is dropped.
                return ((PickedMediaCoroutine) create(cs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PickedMediaCoroutine) create(cs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object p) {
        switch (kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the failure carried in p, if any, before the callback runs; on success
                // p is not used further.
                ResultKt.throwOnFailure(p);
                // The callback runs first, so it is called even when the later lookups find
                // nothing.
                callback.invoke(new OnImagePicked(pickedMedia, allowMultiple));
                var savedState0 = host.b.h();
                // Each lookup step checks for null and skips the rest, so a missing entry ends the
                // body normally.
                if (savedState0 != null) {
                    var handle = savedState0.a();
                    if (handle != null) {
                        SelectedGuidanceMedia generatedImage = (SelectedGuidanceMedia) handle.get("picked_media_result_key");
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(p);
                callback.invoke(new OnVideoGenerationPicked(pickedMedia, allowMultiple));
                var savedState1 = host.b.h();
                if (savedState1 != null) {
                    var handle = savedState1.a();
                    if (handle != null) {
                        SelectedGuidanceMedia generatedVideo = (SelectedGuidanceMedia) handle.get("picked_media_result_key");
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
