/*
 * A Function0 that, when invoked, sends one fixed event to onEvent, chosen by eventIndex, and
 * returns Unit. editElementBody uses indices 1 to 4: 1 and 2 send ConfirmEvent, and 3 and 4 send
 * CancelEvent. The other indices send guidance, subscription or element events. Several indices
 * map to the same event, and any index outside 0 to 28 sends elements.ui.ConfigRecord.
 */
package app.element.edit;

public final class EditEventDispatcher implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction, so an instance always sends the same kind of event.
     */
    public final int eventIndex;
    public final kotlin.jvm.functions.Function1 onEvent;

    public EditEventDispatcher(int i, kotlin.jvm.functions.Function1 onEvent) {
        this.eventIndex = i;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // Most cases pass a shared singleton, so repeated calls send the identical object; 25 and
        // 27 build a new event on each call.
        switch (this.eventIndex) {
            case 0:
                this.onEvent.invoke(DismissEvent.instance);
                break;
            case 1:
                this.onEvent.invoke(ConfirmEvent.instance);
                break;
            case 2:
                this.onEvent.invoke(ConfirmEvent.instance);
                break;
            case 3:
                this.onEvent.invoke(CancelEvent.instance);
                break;
            case 4:
                this.onEvent.invoke(CancelEvent.instance);
                break;
            case 5:
                this.onEvent.invoke(app.guidance3.FlagContinuation.instance);
                break;
            case 6:
                this.onEvent.invoke(app.guidance3.FlagContinuation.instance);
                break;
            case 7:
                this.onEvent.invoke(app.guidance3.GuidanceDismiss.instance);
                break;
            case 8:
                // GuidanceStep is reached from four indices: 8, 14, 17 and 18.
                this.onEvent.invoke(app.guidance3.GuidanceStep.instance);
                break;
            case 9:
                this.onEvent.invoke(app.guidance3.GuidanceDismiss.instance);
                break;
            case 10:
                // This is app.guidance3's TimedRecord; index 22 sends
                // app.subscription3.TimedRecord, a different class with the same simple name.
                this.onEvent.invoke(app.guidance3.TimedRecord.instance);
                break;
            case 11:
                this.onEvent.invoke(app.guidance3.PresetTab.instance);
                break;
            case 12:
                this.onEvent.invoke(app.guidance3.GuidanceAction.instance);
                break;
            case 13:
                this.onEvent.invoke(app.guidance3.GuidanceSkip.instance);
                break;
            case 14:
                this.onEvent.invoke(app.guidance3.GuidanceStep.instance);
                break;
            case 15:
                // This is the app.guidance3 singleton; index 27 instead builds
                // app.subscription3.BannedAccountUiState with a null argument.
                this.onEvent.invoke(app.guidance3.BannedAccountUiState.instance);
                break;
            case 16:
                this.onEvent.invoke(app.guidance3.ActionResult.instance);
                break;
            case 17:
                this.onEvent.invoke(app.guidance3.GuidanceStep.instance);
                break;
            case 18:
                this.onEvent.invoke(app.guidance3.GuidanceStep.instance);
                break;
            case 19:
                this.onEvent.invoke(app.subscription3.BlueprintInput.instance);
                break;
            case 20:
                this.onEvent.invoke(app.subscription3.PaymentInfo.instance);
                break;
            case 21:
                this.onEvent.invoke(app.subscription3.PaymentInfo.instance);
                break;
            case 22:
                this.onEvent.invoke(app.subscription3.TimedRecord.instance);
                break;
            case 23:
                this.onEvent.invoke(app.subscription3.SubscriptionAction.instance);
                break;
            case 24:
                this.onEvent.invoke(app.subscription3.CloseAction2.instance);
                break;
            case 25:
                // A new LinkAnnotation with a fixed address is built on each call, so every
                // invocation sends a separate instance.
                this.onEvent.invoke(new app.subscription3.LinkAnnotation("https://app.example/faq?hideNavigation=true"));
                break;
            case 26:
                this.onEvent.invoke(app.subscription3.Dimens.instance);
                break;
            case 27:
                this.onEvent.invoke(new app.subscription3.BannedAccountUiState(null));
                break;
            case 28:
                this.onEvent.invoke(app.subscription3.BlueprintInput.instance);
                break;
            // Any other index, including negative ones and anything above 28, falls through to
            // ConfigRecord rather than failing.
            default:
                this.onEvent.invoke(elements.ui.ConfigRecord.instance);
                break;
        }
        // The Unit return satisfies Function0's contract.
        return kotlin.Unit.INSTANCE;
    }
}
