/*
 * Suspend function of two arguments that turns an AppScope into an error shown through a
 * PickerComponentViewModel. create stores the scope argument in state on a new instance of the
 * same kind, and invoke runs that instance's body at once. kind 0 first puts an error, built from
 * the uploads error string, into the loaded picker content. Both kinds then map the scope through
 * AuthErrorMapper.ERROR_MAPPER and pass the resulting SnackbarState to the view model's callback
 * when one is set.
 */
package app.imagepicker2;

import ai.leonardo.leonardo.R;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;

import app.mapping.ValueMapper;

import app.core2.AuthErrorMapper;
import app.core2.ResourceText;

import app.api.DialogState;
import app.api.SnackbarState;

import app.coroutines2.ViewModelStateHolder;

import app.text.UtilsKt;

import scope.AppScope;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class UploadErrorSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the first argument set by create; the body casts it to AppScope, so it must be one.
     */
    public Object state;

    /**
     * 0 updates the content with an error and then shows the dialog; any other value only shows
     * the dialog.
     */
    public final int kind;

    public final PickerComponentViewModel viewModel;

    public UploadErrorSuspendLambda(PickerComponentViewModel viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object p0, Continuation continuation) {
        switch (kind) {
            case 0:
                UploadErrorSuspendLambda uploadErrorSuspendLambda = new UploadErrorSuspendLambda(viewModel, continuation, 0);
                uploadErrorSuspendLambda.state = p0;
                return uploadErrorSuspendLambda;
            default:
                UploadErrorSuspendLambda uploadErrorSuspendLambda2 = new UploadErrorSuspendLambda(viewModel, continuation, 1);
                uploadErrorSuspendLambda2.state = p0;
                return uploadErrorSuspendLambda2;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                // Casts both arguments before running, so a receiver that is not an AppScope fails
                // here with ClassCastException; the body's result is dropped and Unit is returned.
                UploadErrorSuspendLambda lambda = (UploadErrorSuspendLambda) create((AppScope) p0, (Continuation) p1);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            default:
                UploadErrorSuspendLambda lambda2 = (UploadErrorSuspendLambda) create((AppScope) p0, (Continuation) p1);
                Unit unit2 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        ValueMapper mapper = AuthErrorMapper.ERROR_MAPPER;
        PickerComponentViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                AppScope scope = (AppScope) state;
                CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                DialogState upsellConfig = PickerComponentViewModel.upsellConfig;
                Content value = viewModel.getLoadedState();
                // With no content loaded, the state update is skipped, but the dialog step below
                // still runs.
                if (value != null) {
                    ViewModelStateHolder stateHolder = viewModel.stateHolder;
                    // Builds an empty argument list, so the error text carries the resource id
                    // with no extra arguments.
                    List allParts = UtilsKt.listOfElements(Arrays.copyOf(new Object[0], 0));
                    ResourceText errorText = new ResourceText(R.string.image_picker_uploads_error, allParts);
                    // Pushes into the state holder a copy of the loaded content that carries a new
                    // Error wrapping this text.
                    stateHolder.update(Content.copy(value, null, null, new Error(errorText), false, null, false, false, 123));
                }
                ImagePickerListener listener = viewModel.callback;
                // When the callback is null, the mapper is not called and nothing is shown.
                if (listener != null) {
                    listener.showDialog((SnackbarState) mapper.invoke(scope));
                }
                return unit;
            default:
                AppScope appScope = (AppScope) state;
                CoroutineSingletons singleton2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                ImagePickerListener listener2 = viewModel.callback;
                if (listener2 != null) {
                    listener2.showDialog((SnackbarState) mapper.invoke(appScope));
                }
                return unit;
        }
    }
}
