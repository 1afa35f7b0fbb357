/*
 * Callback that passes a user action on to the ExploreViewModel. Kinds 0 and 1 send fixed events
 * through onEvent. Any other kind consumes the pending result from the refresh source and may
 * navigate to a blueprint detail.
 */
package app.blueprint;

import app.blueprint4.PendingMessage;
import app.blueprint4.PendingResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PendingMessageDispatch implements Function0 {
    public final int kind;
    public final ExploreViewModel controller;

    public PendingMessageDispatch(ExploreViewModel exploreViewModel, int i) {
        this.kind = i;
        this.controller = exploreViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.controller.onEvent(BlueprintInput.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.controller.onEvent(FlagContinuation.INSTANCE);
                return Unit.INSTANCE;
            default:
                Unit unit = Unit.INSTANCE;
                ExploreViewModel exploreViewModel = this.controller;
                // Takes the pending result once; only a message with text opens the detail
                PendingResult pendingResult = (PendingResult) exploreViewModel.refreshSource.holder.pending.getAndSet(null);
                PendingMessage pendingMessage = pendingResult instanceof PendingMessage ? (PendingMessage) pendingResult : null;
                if (pendingMessage != null) {
                    String str = pendingMessage.text;
                    if (str != null) {
                        exploreViewModel.navigate(new OpenBlueprintDetail(str));
                    }
                }
                return unit;
        }
    }
}
