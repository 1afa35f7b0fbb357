/*
 * Zero-argument callback that forwards one fixed event object to a Function1, chosen by the kind
 * captured at construction. Most kinds pass a shared INSTANCE straight through. Kinds 23, 24 and
 * 27 instead wrap ShareEvent, DeleteEvent or RetryEvent in a new OnCommonUiEvent on every call.
 * Every path makes exactly one callback call and then returns Unit.
 */
package app.blueprint4;

import app.blueprint.steps.StepCreateRequest;
import app.blueprint.steps.StepDeleteRequest;
import app.blueprint.steps.StepDiscardRequest;
import app.blueprint.steps.StepDuplicateRequest;
import app.blueprint.steps.StepLoadRequest;
import app.blueprint.steps.StepPreviewRequest;
import app.blueprint.steps.StepPublishRequest;
import app.blueprint.steps.StepRenameRequest;
import app.blueprint.steps.StepReorderRequest;
import app.blueprint.steps.StepSaveRequest;
import app.blueprint.steps.StepSkipRequest;
import app.core2.BasicAspectRatioSetting;
import app.generation.ClearEvent;
import app.generation.Dispatcher;
import app.generation.ExportSerializer;
import app.generation.GenerationRetry;
import app.generation.OnCommonUiEvent;
import app.generation.UploadedMediaContinuation;
import app.genai.ui.DeleteEvent;
import app.genai.ui.RetryEvent;
import app.genai.ui.ShareEvent;
import app.subscription.UpsellEvent;
import navigation.CloseAction;
import kotlin.jvm.functions.Function1;

public final class EventDispatcher implements ux.Function0 {
    public final int kind;
    public final Function1 callback;

    /**
     * Unlike the other callbacks in this package, kind comes first here and the callback second.
     */
    public EventDispatcher(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 5 send events from this package, and 6 and 7 both send UpsellEvent. Kinds 8
        // to 18 send the step requests in the order create, delete, reorder, rename, duplicate,
        // preview, publish, discard, save, load, skip. Kinds 19 to 28 send generation and
        // navigation events.
        switch (this.kind) {
            case 0:
                this.callback.invoke(PickerTab.INSTANCE);
                break;
            case 1:
                this.callback.invoke(ElementsRequest.INSTANCE);
                break;
            case 2:
                this.callback.invoke(AuthContentState.INSTANCE);
                break;
            case 3:
                this.callback.invoke(ModelConfig.INSTANCE);
                break;
            case 4:
                this.callback.invoke(NavAction.INSTANCE);
                break;
            case 5:
                this.callback.invoke(DismissEvent.INSTANCE);
                break;
            case 6:
                this.callback.invoke(UpsellEvent.INSTANCE);
                break;
            // Sends the same event as kind 6, so the callback cannot tell which of the two kinds
            // produced it.
            case 7:
                this.callback.invoke(UpsellEvent.INSTANCE);
                break;
            case 8:
                this.callback.invoke(StepCreateRequest.INSTANCE);
                break;
            case 9:
                this.callback.invoke(StepDeleteRequest.INSTANCE);
                break;
            case 10:
                this.callback.invoke(StepReorderRequest.INSTANCE);
                break;
            case 11:
                this.callback.invoke(StepRenameRequest.INSTANCE);
                break;
            case 12:
                this.callback.invoke(StepDuplicateRequest.INSTANCE);
                break;
            case 13:
                this.callback.invoke(StepPreviewRequest.INSTANCE);
                break;
            case 14:
                this.callback.invoke(StepPublishRequest.INSTANCE);
                break;
            case 15:
                this.callback.invoke(StepDiscardRequest.INSTANCE);
                break;
            case 16:
                this.callback.invoke(StepSaveRequest.INSTANCE);
                break;
            case 17:
                this.callback.invoke(StepLoadRequest.INSTANCE);
                break;
            case 18:
                this.callback.invoke(StepSkipRequest.INSTANCE);
                break;
            case 19:
                this.callback.invoke(GenerationRetry.INSTANCE);
                break;
            // Sends the same GenerationRetry as kind 19, so the receiver sees no difference
            // between the two.
            case 20:
                this.callback.invoke(GenerationRetry.INSTANCE);
                break;
            case 21:
                this.callback.invoke(Dispatcher.INSTANCE);
                break;
            case 22:
                this.callback.invoke(UploadedMediaContinuation.INSTANCE);
                break;
            // A new wrapper is allocated on each invocation, so repeated calls hand the callback
            // distinct OnCommonUiEvent objects around the same ShareEvent instance.
            case 23:
                this.callback.invoke(new OnCommonUiEvent(ShareEvent.INSTANCE));
                break;
            case 24:
                this.callback.invoke(new OnCommonUiEvent(DeleteEvent.INSTANCE));
                break;
            case 25:
                this.callback.invoke(ClearEvent.INSTANCE);
                break;
            case 26:
                this.callback.invoke(ExportSerializer.INSTANCE);
                break;
            case 27:
                this.callback.invoke(new OnCommonUiEvent(RetryEvent.INSTANCE));
                break;
            case 28:
                this.callback.invoke(CloseAction.INSTANCE);
                break;
            // Any kind of 29 or above, or a negative kind, lands here and sends
            // BasicAspectRatioSetting.Canva instead of an event.
            default:
                this.callback.invoke(BasicAspectRatioSetting.Canva);
                break;
        }
        // Every case only breaks, so Unit is returned on all paths after the single callback call.
        return fx.Unit.INSTANCE;
    }
}
