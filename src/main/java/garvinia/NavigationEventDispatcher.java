/*
 * Turns a fixed event kind into a UI event and delivers it: invoke picks the event for the kind
 * given at construction, passes it once to the callback and returns Unit. The same instance can be
 * invoked repeatedly and sends an equivalent event each time, since the kind never changes.
 */
package garvinia;

import app.compose.items.ItemDismissed;
import app.compose.items.ItemLongPressed;
import app.compose.items.ItemTapped;
import app.generation.CopyRequested;
import app.generation.DeleteRequested;
import app.generation.OnCommonUiEvent;
import app.generation.SaveRequested;
import app.generation.ToggleFavorite;
import app.genai.ui.CancelRequested;
import app.genai.ui.EditRequested;
import app.genai.ui.ExportRequested;
import app.genai.ui.GridLayout;
import app.genai.ui.MoreRequested;
import app.genai.ui.OnTopUpClicked;
import app.genai.ui.OpenDetails;
import app.genai.ui.RefreshRequested;
import app.genai.ui.ReportRequested;
import app.genai.ui.ResetRequested;
import app.genai.ui.RetryRequested;
import app.genai.ui.ShareRequested;
import app.genai.ui.SwitchView;
import app.genai.ui.UndoRequested;
import app.genai.ui.ZoomRequested;
import app.navigation2.PaywallEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationEventDispatcher implements Function0 {
    public final int kind;
    /**
     * Receives every event this dispatcher builds; it is called exactly once per invoke.
     */
    public final Function1 callback;

    public NavigationEventDispatcher(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Object event;
        // Kinds 6, 7 and 9 all send ItemTapped. Any kind outside 0 to 28, including negative
        // values, sends a CancelRequested wrapped in OnCommonUiEvent.
        switch (kind) {
            case 0: event = ClosePressed.INSTANCE; break;
            case 1: event = BackPressed.INSTANCE; break;
            case 2: event = ReloadPressed.INSTANCE; break;
            case 3: event = ResolutionPreset.INSTANCE; break;
            case 4: event = PresetModel.INSTANCE; break;
            case 5: event = DismissPressed.INSTANCE; break;
            case 6: event = ItemTapped.INSTANCE; break;
            case 7: event = ItemTapped.INSTANCE; break;
            case 8: event = ItemLongPressed.INSTANCE; break;
            case 9: event = ItemTapped.INSTANCE; break;
            case 10: event = ItemDismissed.INSTANCE; break;
            // Wrapped events like this one are new objects on every call, while the bare events
            // reuse a shared INSTANCE, so an identity check with == only matches for the bare
            // events.
            case 11: event = new OnCommonUiEvent(GridLayout.INSTANCE); break;
            case 12: event = ShareRequested.INSTANCE; break;
            case 13: event = RetryRequested.INSTANCE; break;
            case 14: event = SaveRequested.INSTANCE; break;
            case 15: event = DeleteRequested.INSTANCE; break;
            case 16: event = ExportRequested.INSTANCE; break;
            case 17: event = new OnCommonUiEvent(ReportRequested.INSTANCE); break;
            case 18: event = new OnCommonUiEvent(OpenDetails.INSTANCE); break;
            case 19: event = new OnCommonUiEvent(SwitchView.INSTANCE); break;
            case 20: event = ToggleFavorite.INSTANCE; break;
            case 21: event = RefreshRequested.INSTANCE; break;
            case 22: event = EditRequested.INSTANCE; break;
            case 23: event = MoreRequested.INSTANCE; break;
            case 24: event = ZoomRequested.INSTANCE; break;
            case 25: event = ResetRequested.INSTANCE; break;
            // The top-up event always carries the TokenBottomSheet entry point, so this kind
            // cannot report any other paywall source.
            case 26: event = new OnTopUpClicked(PaywallEntryPoint.TokenBottomSheet); break;
            case 27: event = CopyRequested.INSTANCE; break;
            case 28: event = UndoRequested.INSTANCE; break;
            default: event = new OnCommonUiEvent(CancelRequested.INSTANCE); break;
        }
        // An exception thrown by the callback propagates out of invoke, and Unit is not returned
        // in that case.
        callback.invoke(event);
        return Unit.INSTANCE;
    }
}
