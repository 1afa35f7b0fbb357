/*
 * Turns an integer id into a no-argument callback that sends one fixed event to an event sink. A
 * caller builds it with an id and onEvent, and each invoke looks the id up, passes the matching
 * event to onEvent and returns Unit. The events come from many packages and onEvent is an untyped
 * Function1, so nothing here checks that the sink accepts the event an id produces.
 */
package app.picker;

import app.blueprint.prompt.BlobRecord;

import app.flow7.GenerationInfoSheetState;

import app.generation3.AnnotationSaver;
import app.generation3.BannerIconAction;
import app.generation3.BannerMessageState;
import app.generation3.BlueprintExploreViewModel;
import app.generation3.CustomOption;
import app.generation3.ImportContext;
import app.generation3.ListRecord;
import app.generation3.OnAddModelModifierClicked;

import app.getstarted.AnnotationKind;
import app.getstarted.BannedAccountViewModel;
import app.getstarted.ClickableAnnotation;
import app.getstarted.FocusedFieldChanged;
import app.getstarted.GetStartedCloseAction;
import app.getstarted.GetStartedPrimaryAction;
import app.getstarted.GetStartedSecondaryAction;
import app.getstarted.InputField;

import app.moderation.BlobListRecord;

import app.caldaza.Element;
import app.caldaza.ImageSource;
import app.caldaza.OnCommonUiEvent;
import app.caldaza.StateRequest;
import app.caldaza.CaldaZaAction;
import app.caldaza.CaldaZaSecondaryAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PickerCallbackRunner implements Function0 {
    /**
     * Picks the event in invoke; 0 to 28 have their own cases and any other value, negatives
     * included, falls to the default.
     */
    public final int actionId;
    public final Function1 onEvent;

    public PickerCallbackRunner(int actionId, Function1 onEvent) {
        this.actionId = actionId;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.onEvent.invoke(DismissEvent.INSTANCE);
                return Unit.INSTANCE;
            // Ids 1 and 2 both send ConfirmEvent, so a receiver cannot tell them apart.
            case 1:
                this.onEvent.invoke(ConfirmEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(ConfirmEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(ResetEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(GenerationInfoSheetState.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(BlobListRecord.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(BannedAccountViewModel.INSTANCE);
                return Unit.INSTANCE;
            // Ids 7 and 10 send the same app.getstarted AnnotationKind; id 15 sends the unrelated
            // app.blueprint.prompt AnnotationKind of the same simple name.
            case 7:
                this.onEvent.invoke(AnnotationKind.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                // Always reports the Username field; the runner carries no field of its own to
                // choose another.
                this.onEvent.invoke(new FocusedFieldChanged(InputField.Username));
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(GetStartedPrimaryAction.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(AnnotationKind.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(GetStartedSecondaryAction.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(GetStartedCloseAction.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(ClickableAnnotation.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(BlobRecord.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(app.blueprint.prompt.AnnotationKind.INSTANCE);
                return Unit.INSTANCE;
            // Ids 16 and 19 wrap their singleton in a fresh OnCommonUiEvent rather than sending it
            // bare.
            case 16:
                this.onEvent.invoke(new OnCommonUiEvent(ListRecord.INSTANCE));
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(BlueprintExploreViewModel.INSTANCE);
                return Unit.INSTANCE;
            // Ids 18 and 21 both send StateRequest.
            case 18:
                this.onEvent.invoke(StateRequest.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(new OnCommonUiEvent(BannerIconAction.INSTANCE));
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(CustomOption.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(StateRequest.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(CaldaZaAction.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(ImportContext.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(Element.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(CaldaZaSecondaryAction.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(ImageSource.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(AnnotationSaver.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(BannerMessageState.INSTANCE);
                return Unit.INSTANCE;
            // Reached for any id not listed above, for example 29 or -1, and always sends
            // OnAddModelModifierClicked with true.
            default:
                this.onEvent.invoke(new OnAddModelModifierClicked(true));
                return Unit.INSTANCE;
        }
    }
}
