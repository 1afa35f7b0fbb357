/*
 * Reacts to a FailureException from a media upload on behalf of a PickerComponentViewModel, inside
 * a coroutine. create copies the lambda and stores the failure; invoke runs create and then
 * invokeSuspend once. Kind 0 puts an uploads error message into the picker state, if one exists,
 * and then passes a SnackbarState built from the failure to the view model's callback. Any other
 * kind does only the callback step.
 */
package app.dispatch3;

import ai.leonardo.leonardo.R;

import kotlin.collections.CollectionsKt;
import app.coroutines.SuspendLambda;
import app.designsystem.state.DialogState;
import app.designsystem.state.SnackbarState;
import app.error2.FailureException;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.ui3.Resource;
import app.tokens.ui.TokenUiHelpers;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class MediaUploadErrorLambda extends SuspendLambda implements Function2 {
    /**
     * Set at construction and carried over by create. 0 also updates the picker state; any other
     * value only shows the dialog.
     */
    public final int kind;
    /**
     * Written by create from the first invoke argument and cast back to FailureException in
     * invokeSuspend.
     */
    public Object failure;
    public final PickerComponentViewModel this$0;

    public MediaUploadErrorLambda(PickerComponentViewModel pickerComponentViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.this$0 = pickerComponentViewModel;
    }

    /**
     * Makes a fresh instance of the same kind for each run, so failure belongs to one invocation
     * and is not shared. The two branches differ only in the kind they pass.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                MediaUploadErrorLambda errorLambda = new MediaUploadErrorLambda(this.this$0, continuation, 0);
                errorLambda.failure = obj;
                return errorLambda;
            default:
                MediaUploadErrorLambda mediaUploadErrorLambda = new MediaUploadErrorLambda(this.this$0, continuation, 1);
                mediaUploadErrorLambda.failure = obj;
                return mediaUploadErrorLambda;
        }
    }

    /**
     * Receives the failure and a continuation, runs invokeSuspend directly on the new instance and
     * returns Unit, whatever invokeSuspend returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        FailureException exception = (FailureException) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                MediaUploadErrorLambda lambda = (MediaUploadErrorLambda) create(exception, continuation);
                Unit unit3 = Unit.INSTANCE;
                lambda.invokeSuspend(unit3);
                return unit3;
            default:
                MediaUploadErrorLambda lambda2 = (MediaUploadErrorLambda) create(exception, continuation);
                Unit unit4 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        PickerComponentViewModel pickerComponentViewModel = this.this$0;
        switch (i) {
            case 0:
                FailureException fileUploadException = (FailureException) this.failure;
                Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value carries a failure, before any state is touched.
                ResultKt.throwOnFailure(obj);
                DialogState dialogState = PickerComponentViewModel.upsellDialogState;
                PickerState pickerState = pickerComponentViewModel.getPickerState();
                // With no current picker state there is nothing to copy, so the error message is
                // skipped, but the dialog step below still runs.
                if (pickerState != null) {
                    // Stores a copy of the state whose error field holds the uploads error string
                    // resource with an empty argument list.
                    pickerComponentViewModel.uiStateStore.setCurrentValue(PickerState.copy$default(pickerState, null, null, new ErrorState(new Resource(R.string.image_picker_uploads_error, CollectionsKt.listOf(new Object[0]))), false, null, false, false, 123));
                }
                MediaSelectionListener mediaSelectionListener = pickerComponentViewModel.callback;
                // callback may be null, and then the failure is not shown as a dialog.
                if (mediaSelectionListener != null) {
                    // TokenUiHelpers.sharedScheduler turns the failure into the SnackbarState
                    // handed to showDialog.
                    mediaSelectionListener.showDialog((SnackbarState) TokenUiHelpers.sharedScheduler.invoke(fileUploadException));
                }
                return unit;
            default:
                // Uses the same reporting path as kind 0 but leaves the picker state unchanged.
                FailureException fileUploadException2 = (FailureException) this.failure;
                Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MediaSelectionListener mediaSelectionListener2 = pickerComponentViewModel.callback;
                if (mediaSelectionListener2 != null) {
                    mediaSelectionListener2.showDialog((SnackbarState) TokenUiHelpers.sharedScheduler.invoke(fileUploadException2));
                }
                return unit;
        }
    }
}
