/*
 * Turns a fixed index into one event sent to onEvent, so a UI slot can hold a plain no-argument
 * callback in place of a lambda. Several indices send the same event: 0 and 8 send ReportUnits, 2
 * and 4 send ViewModel, 9 and 10 send GuidanceEvent, and 25 and 28 send ConfirmEvent. Every call
 * returns Unit.
 */
package app.generation4;

public final class EventDispatcher implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final kotlin.jvm.functions.Function1 onEvent;

    public EventDispatcher(int i, kotlin.jvm.functions.Function1 function1) {
        this.index = i;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // The index is fixed at construction, so each instance always sends the same event.
            case 0:
                this.onEvent.invoke(ReportUnits.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(BannerMessageState.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 2:
                // Case 4 sends this same singleton.
                this.onEvent.invoke(ViewModel.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(BannerTextAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(ViewModel.INSTANCE);
                return kotlin.Unit.INSTANCE;
            // A fresh AddModelModifierClicked is made on each call. Since all of them are equal,
            // receivers cannot tell one call's event from another's.
            case 5:
                this.onEvent.invoke(new AddModelModifierClicked());
                return kotlin.Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(ReportAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(BannerErrorMessage.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(ReportUnits.INSTANCE);
                return kotlin.Unit.INSTANCE;
            // ContentSection builds the index 10 dispatcher for the onboarding tooltip. It sends
            // the same event as this index 9 case.
            case 9:
                this.onEvent.invoke(GuidanceEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(GuidanceEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(CloseClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(Option.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(ShareClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(ProviderError.INSTANCE);
                return kotlin.Unit.INSTANCE;
            // A new FocusChanged is made each call, always carrying the only ReportReasonType
            // constant.
            case 15:
                this.onEvent.invoke(new FocusChanged(ReportReasonType.ReportReason));
                return kotlin.Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(DownloadClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(PromptMagicVersion.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(CopyPromptClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(UploadedMediaMapper.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(EpochHost.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(UpscaleStyle.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(AutoOption.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(UpscaleClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(app.element.edit.DismissEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            // Case 28 sends this same app.element.edit event. Cases 26, 27 and the default take
            // their events from the separate edit package.
            case 25:
                this.onEvent.invoke(app.element.edit.ConfirmEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(edit.ResetEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(edit.UndoEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(app.element.edit.ConfirmEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
            // Index 29 lands here, and so does any other index not listed, including negatives.
            // All of them send BackEvent.
            default:
                this.onEvent.invoke(edit.BackEvent.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
