/*
 * Coroutine body that takes an AppException as the value it was created with and turns it into
 * user feedback on a PickerComponentViewModel. create stores that value in state, and invoke runs
 * a fresh copy through invokeSuspend with Unit, which finishes without suspending. The exception
 * is mapped through the shared error mapper from AuthErrorsKt to a SnackbarState before it is
 * shown.
 */
package app.imagepicker2;

import ai.leonardo.leonardo.R;
import app.error2.AppException;
import app.ui3.AuthErrors;
import app.ui3.AuthErrorsKt;
import app.ui3.Resource;
import app.api.SnackbarState;
import java.util.Arrays;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reports an upload failure through the view model's message host; kind 0 also
 * puts the upload error message into the picker state.
 */
public final class UploadErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value given to create; invokeSuspend casts it to AppException, so the first
     * argument to invoke must be one.
     */
    public Object state;
    public final int kind;
    public final PickerComponentViewModel owner;

    public UploadErrorCoroutine(PickerComponentViewModel owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                UploadErrorCoroutine coroutine = new UploadErrorCoroutine(owner, continuation, 0);
                coroutine.state = value;
                return coroutine;
            }
            default: {
                UploadErrorCoroutine coroutine = new UploadErrorCoroutine(owner, continuation, 1);
                coroutine.state = value;
                return coroutine;
            }
        }
    }

    @Override
    public Object invoke(Object cs, Object continuation) {
        switch (kind) {
            case 0:
                return ((UploadErrorCoroutine) create(cs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((UploadErrorCoroutine) create(cs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object p) {
        switch (kind) {
            case 0: {
                AppException e = (AppException) state;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any failure carried in p is rethrown before the view model is touched.
                ResultKt.throwOnFailure(p);
                var current = PickerComponentViewModel.Companion;
                var readyState = owner.getReadyState();
                // With no ready state, the picker state is left as it is, but the message below is
                // still shown.
                if (readyState != null) {
                    // Every field of the ready state is carried into the copy except the third
                    // argument, which becomes an Error holding the image_picker_uploads_error
                    // string resource with an empty argument list.
                    owner.stateHolder.setValue(readyState.copy(readyState.getUploadedImageDeleteUploadDialogState(), readyState.getImageInUseDialogState(), new Error(
                            new Resource(R.string.image_picker_uploads_error, kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(new Object[0], 0)))), readyState.getShowVideoPickerUpgradeBadge(), readyState.getVideoPickerUpsellDialogState(), readyState.getLaunchVideoGallery(), readyState.getLaunchVideoCamera()));
                }
                // The picker state is updated before the message is shown; a null callback just
                // skips the message.
                var host0 = owner.callback;
                if (host0 != null) {
                    host0.showMessage((SnackbarState) AuthErrorsKt.getErrorMapper().invoke(e));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Kind 1, which create also uses for any kind other than 0, only shows the mapped
                // message and leaves the picker state alone.
                AppException error = (AppException) state;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(p);
                var host1 = owner.callback;
                if (host1 != null) {
                    host1.showMessage((SnackbarState) AuthErrorsKt.getErrorMapper().invoke(error));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
