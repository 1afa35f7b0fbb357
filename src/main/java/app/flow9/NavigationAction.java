/*
 * Turns a fixed case index into a single event object and passes it to the consumer function each
 * time invoke runs. The index is chosen at construction, so one class serves many call sites, each
 * instance bound to one event. Most cases send a shared singleton, and a few wrap a singleton in a
 * new OnCommonUiEvent. Two cases build an ExternalLinkClicked with a fixed address, and any index
 * outside 0 to 28 falls back to LoadingState.
 */
package app.flow9;

import app.generation3.ButtonVariant;
import app.generation3.ResetGeneration;
import app.generation3.GenerateState;

import app.subscription3.CloseAction2;

import app.editor.PaywallRequest;
import app.editor.BlueprintExploreViewModel;
import app.editor.ImportContext;
import app.editor.OnCommonUiEvent;
import app.editor.KeyRecord;
import app.editor.LongBlobRecord;

import app.topup2.BlobRecord;
import app.topup2.AnnotationKind;
import app.topup2.BannedAccountUiState;
import app.topup2.BannedAccountViewModel;

import app.more.ui.PresetTab;
import app.more.ui.BlueprintItemUiModel;
import app.more.ui.LoadingState;
import app.more.ui.Dimens;
import app.more.ui.ExternalLinkClicked;
import app.more.ui.LinkAnnotation;
import app.more.ui.ContactSupport;
import app.more.ui.MoreScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationAction implements Function0 {
    /**
     * Selects the event; several indices map to the same event, for example 2, 3, 4, 6 and 9 all
     * send AnnotationKind.
     */
    public final int caseIndex;
    /**
     * Receives exactly one event per invoke call; its return value is ignored.
     */
    public final Function1 consumer;

    public NavigationAction(int caseIndex, Function1 consumer) {
        this.caseIndex = caseIndex;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // Cases 0 and 1 both send CloseAction2.CLOSE, so swapping between them changes
                // nothing observable from here.
                this.consumer.invoke(CloseAction2.CLOSE);
                break;
            }
            case 1: {
                this.consumer.invoke(CloseAction2.CLOSE);
                break;
            }
            case 2: {
                this.consumer.invoke(AnnotationKind.INSTANCE);
                break;
            }
            case 3: {
                this.consumer.invoke(AnnotationKind.INSTANCE);
                break;
            }
            case 4: {
                this.consumer.invoke(AnnotationKind.INSTANCE);
                break;
            }
            case 5: {
                this.consumer.invoke(BannedAccountViewModel.INSTANCE);
                break;
            }
            case 6: {
                this.consumer.invoke(AnnotationKind.INSTANCE);
                break;
            }
            case 7: {
                this.consumer.invoke(BlobRecord.INSTANCE);
                break;
            }
            case 8: {
                this.consumer.invoke(BannedAccountUiState.INSTANCE);
                break;
            }
            case 9: {
                this.consumer.invoke(AnnotationKind.INSTANCE);
                break;
            }
            case 10: {
                // Indices 10 and 11 both send LongBlobRecord, just as 20 and 26 share
                // MoreScreenEvent and 21 and 27 share BlueprintItemUiModel.
                this.consumer.invoke(LongBlobRecord.INSTANCE);
                break;
            }
            case 11: {
                this.consumer.invoke(LongBlobRecord.INSTANCE);
                break;
            }
            case 12: {
                this.consumer.invoke(BlueprintExploreViewModel.INSTANCE);
                break;
            }
            case 13: {
                this.consumer.invoke(PaywallRequest.INSTANCE);
                break;
            }
            case 14: {
                // A fresh OnCommonUiEvent is created on each call here and in cases 15 and 18, so
                // the consumer never receives the same wrapper instance twice from this action.
                OnCommonUiEvent onCommonUiEvent = new OnCommonUiEvent(ButtonVariant.INSTANCE);
                this.consumer.invoke(onCommonUiEvent);
                break;
            }
            case 15: {
                OnCommonUiEvent onCommonUiEvent2 = new OnCommonUiEvent(GenerateState.INSTANCE);
                this.consumer.invoke(onCommonUiEvent2);
                break;
            }
            case 16: {
                this.consumer.invoke(KeyRecord.INSTANCE);
                break;
            }
            case 17: {
                this.consumer.invoke(ImportContext.INSTANCE);
                break;
            }
            case 18: {
                OnCommonUiEvent onCommonUiEvent3 = new OnCommonUiEvent(ResetGeneration.INSTANCE);
                this.consumer.invoke(onCommonUiEvent3);
                break;
            }
            case 19: {
                this.consumer.invoke(PresetTab.INSTANCE);
                break;
            }
            case 20: {
                this.consumer.invoke(MoreScreenEvent.INSTANCE);
                break;
            }
            case 21: {
                this.consumer.invoke(BlueprintItemUiModel.INSTANCE);
                break;
            }
            case 22: {
                // The address is a constant, so this case and case 24 each send a link event with
                // the same fixed address on every call, whatever the screen state.
                ExternalLinkClicked externalLinkClicked = new ExternalLinkClicked("https://app.example/privacy-policy?hideNavigation=true");
                this.consumer.invoke(externalLinkClicked);
                break;
            }
            case 23: {
                this.consumer.invoke(Dimens.INSTANCE);
                break;
            }
            case 24: {
                ExternalLinkClicked externalLinkClicked2 = new ExternalLinkClicked("https://app.example/terms-of-service?hideNavigation=true");
                this.consumer.invoke(externalLinkClicked2);
                break;
            }
            case 25: {
                this.consumer.invoke(LinkAnnotation.INSTANCE);
                break;
            }
            case 26: {
                this.consumer.invoke(MoreScreenEvent.INSTANCE);
                break;
            }
            case 27: {
                this.consumer.invoke(BlueprintItemUiModel.INSTANCE);
                break;
            }
            case 28: {
                this.consumer.invoke(ContactSupport.INSTANCE);
                break;
            }
            // Negative indices and anything above 28 land here, so an index out of range sends
            // LoadingState instead of failing.
            default: {
                this.consumer.invoke(LoadingState.INSTANCE);
                break;
            }
        }
        // Unit is returned because the class stands in for a Kotlin function returning Unit.
        return Unit.INSTANCE;
    }
}
