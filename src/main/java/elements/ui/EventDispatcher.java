/*
 * Turns a fixed event code into a single call on a callback. Each kind sends either one predefined
 * object or a freshly built wrapper event, then returns Unit. As a zero-argument function, one
 * class serves many different click and dismiss handlers, each told apart only by the kind
 * captured at construction. The callback runs exactly once per invoke, and its return value is
 * ignored.
 */
package elements.ui;

import app.editor.DialogAction;
import app.editor.ActionSerializer;
import app.editor.Element;
import app.editor.GenerationParams;
import app.editor.ImageSource;
import app.editor.OnCommonUiEvent;
import app.editor.OnboardingActionEvent;
import app.editor.OutputType;
import app.editor.OutputTypeDefault;
import app.editor.PlayerState;

import app.generation3.BannerActionState;
import app.generation3.BannerIconAction;
import app.generation3.BannerMessageState;
import app.generation3.BlueprintExploreViewModel;
import app.generation3.AnnotationSaver;
import app.generation3.CustomOption;
import app.generation3.GenerationDetails;
import app.generation3.GenerationScreenEvent;
import app.generation3.ImportContext;
import app.generation3.LayoutSettings;
import app.generation3.ListRecord;
import app.generation3.OnAddModelModifierClicked;
import app.generation3.OnTopUpClicked;
import app.generation3.ScopeUpdateScope;
import app.generation3.SectionSettings;
import app.generation3.StateSnapshot;

import app.navigation4.PaywallEntryPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatcher implements Function0 {
    /**
     * Chosen at construction and never changed, so a given instance always dispatches the same
     * event.
     */
    public final int kind;
    /**
     * Receives exactly one event per invoke; whatever it returns is discarded.
     */
    public final Function1 callback;

    public EventDispatcher(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 2 both send ConfigRecord.a, and kinds 26 and 27 both send Element.a, so each
        // pair is indistinguishable to the callback. Any kind outside 0 to 28, including
        // negatives, reaches the default branch.
        switch (kind) {
            case 0: {
                callback.invoke(ConfigRecord.a);
                break;
            }
            case 1: {
                callback.invoke(BlobListRecord.a);
                break;
            }
            case 2: {
                callback.invoke(ConfigRecord.a);
                break;
            }
            case 3: {
                callback.invoke(GenerationsLoader.a);
                break;
            }
            case 4: {
                callback.invoke(BlueprintExploreViewModel.a);
                break;
            }
            case 5: {
                callback.invoke(OutputTypeDefault.a);
                break;
            }
            case 6: {
                callback.invoke(ImageSource.a);
                break;
            }
            case 7: {
                // Kinds 7, 8, 9, 22 and 24 wrap their value in a new OnCommonUiEvent on each
                // invoke instead of sending it directly. The callback therefore sees a distinct
                // event object every time.
                OnCommonUiEvent evt = new OnCommonUiEvent(ImportContext.a);
                callback.invoke(evt);
                break;
            }
            case 8: {
                OnCommonUiEvent evt = new OnCommonUiEvent(BannerIconAction.a);
                callback.invoke(evt);
                break;
            }
            case 9: {
                OnCommonUiEvent evt = new OnCommonUiEvent(ListRecord.a);
                callback.invoke(evt);
                break;
            }
            case 10: {
                // Kinds 10 and 11 build the same event type and differ only in the DialogAction
                // carried: CTA for 10, DISMISS for 11.
                OnboardingActionEvent evt = new OnboardingActionEvent(DialogAction.CTA);
                callback.invoke(evt);
                break;
            }
            case 11: {
                OnboardingActionEvent evt = new OnboardingActionEvent(DialogAction.DISMISS);
                callback.invoke(evt);
                break;
            }
            case 12: {
                callback.invoke(CustomOption.a);
                break;
            }
            case 13: {
                callback.invoke(PlayerState.a);
                break;
            }
            case 14: {
                callback.invoke(AnnotationSaver.a);
                break;
            }
            case 15: {
                callback.invoke(BannerMessageState.a);
                break;
            }
            case 16: {
                callback.invoke(GenerationDetails.a);
                break;
            }
            case 17: {
                callback.invoke(BannerActionState.a);
                break;
            }
            case 18: {
                callback.invoke(GenerationScreenEvent.a);
                break;
            }
            case 19: {
                // Kind 19 fixes the paywall entry point to TokenBottomSheet; no other kind here
                // sends OnTopUpClicked.
                OnTopUpClicked clicked = new OnTopUpClicked(PaywallEntryPoint.TokenBottomSheet);
                callback.invoke(clicked);
                break;
            }
            case 20: {
                callback.invoke(OutputType.a);
                break;
            }
            case 21: {
                callback.invoke(ScopeUpdateScope.a);
                break;
            }
            case 22: {
                OnCommonUiEvent evt = new OnCommonUiEvent(SectionSettings.a);
                callback.invoke(evt);
                break;
            }
            case 23: {
                callback.invoke(StateSnapshot.a);
                break;
            }
            case 24: {
                OnCommonUiEvent evt = new OnCommonUiEvent(LayoutSettings.a);
                callback.invoke(evt);
                break;
            }
            case 25: {
                callback.invoke(ActionSerializer.a);
                break;
            }
            case 26: {
                callback.invoke(Element.a);
                break;
            }
            case 27: {
                callback.invoke(Element.a);
                break;
            }
            case 28: {
                callback.invoke(GenerationParams.a);
                break;
            }
            default: {
                // Handles kind 29 and every other unmatched value by sending
                // OnAddModelModifierClicked(true). For example, kind 40 also lands here rather
                // than raising an error.
                OnAddModelModifierClicked clicked = new OnAddModelModifierClicked(true);
                callback.invoke(clicked);
            }
        }
        // Every branch ends here, since the Function0 contract needs a return object and the event
        // carries no result back.
        return Unit.INSTANCE;
    }
}
