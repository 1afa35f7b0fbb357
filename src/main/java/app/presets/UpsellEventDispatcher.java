/*
 * Turns a no-argument click into one event sent to onEvent, choosing the event by the kind fixed
 * at construction. Most kinds send a singleton instance; a few build a new object, such as
 * OnUpsellClicked with an entry point or PageItem wrapping a pager event. Each call invokes
 * onEvent once and returns Unit.
 */
package app.presets;

import app.gartetix.ui.BannerAction;
import app.gartetix.ui.OnAspectRatioClicked;
import app.gartetix.ui.OnBackClicked;
import app.gartetix.ui.OnClearClicked;
import app.gartetix.ui.OnCopyClicked;
import app.gartetix.ui.OnHelpClicked;
import app.gartetix.ui.OnHistoryClicked;
import app.gartetix.ui.OnInfoClicked;
import app.gartetix.ui.OnMenuClicked;
import app.gartetix.ui.OnModelClicked;
import app.gartetix.ui.OnNegativePromptEnabled;
import app.gartetix.ui.OnPresetsClicked;
import app.gartetix.ui.OnSettingsClicked;
import app.gartetix.ui.OnStyleClicked;
import app.gartetix.ui.OnStyleDismissed;
import app.gartetix.ui.OnUpsellClicked;
import app.gartetix.ui.PromptControlsEvent;
import app.gartetix.ui.SnackbarKindInfo;
import app.navigation2.UpsellEntryPoint;
import app.videosource.VideoSourceCleared;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UpsellEventDispatcher implements Function0 {
    /**
     * Case selector: 0 to 28 have their own events, and any other value, negative or above 28,
     * sends VideoSourceCleared.
     */
    public final int kind;
    public final Function1 onEvent;

    /**
     * kind is not range-checked here; an unmatched value falls to the default event.
     */
    public UpsellEventDispatcher(int i, Function1 function1) {
        this.kind = i;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        // Each case ends in break, so exactly one event is sent per call.
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(OnBackClicked.INSTANCE);
                break;
            case 1:
                Function1 function1 = this.onEvent;
                UpsellEntryPoint upsellEntryPoint = UpsellEntryPoint.TokenBottomSheet;
                // Kind 1 marks the upsell as coming from the TokenBottomSheet entry point.
                function1.invoke(new OnUpsellClicked(upsellEntryPoint));
                break;
            case 2:
                // Kind 26 sends this same OnSheetDismissed instance.
                this.onEvent.invoke(OnSheetDismissed.INSTANCE);
                break;
            case 3:
                this.onEvent.invoke(OnMenuClicked.INSTANCE);
                break;
            case 4:
                this.onEvent.invoke(OnHelpClicked.INSTANCE);
                break;
            case 5:
                this.onEvent.invoke(RelatedImagesMapperState.INSTANCE);
                break;
            case 6:
                this.onEvent.invoke(AccountMismatch.INSTANCE);
                break;
            case 7:
                this.onEvent.invoke(OnSettingsClicked.INSTANCE);
                break;
            case 8:
                Function1 function12 = this.onEvent;
                UpsellEntryPoint upsellEntryPoint2 = UpsellEntryPoint.UpsellBanner;
                // Kinds 8 and 20 both report the UpsellBanner entry point.
                function12.invoke(new OnUpsellClicked(upsellEntryPoint2));
                break;
            case 9:
                this.onEvent.invoke(OnInfoClicked.INSTANCE);
                break;
            case 10:
                this.onEvent.invoke(OnPresetsClicked.INSTANCE);
                break;
            case 11:
                Function1 function13 = this.onEvent;
                // Kind 11 always passes false; no kind here sends true.
                function13.invoke(new PromptControlsEvent(false));
                break;
            case 12:
                this.onEvent.invoke(OnClearClicked.INSTANCE);
                break;
            case 13:
                this.onEvent.invoke(OnCopyClicked.INSTANCE);
                break;
            case 14:
            // Kinds 14 and 15 share one branch and send the same SnackbarKindInfo.
            case 15:
                this.onEvent.invoke(SnackbarKindInfo.INSTANCE);
                break;
            case 16:
                this.onEvent.invoke(OnModelClicked.INSTANCE);
                break;
            case 17:
                this.onEvent.invoke(OnStyleClicked.INSTANCE);
                break;
            case 18:
                Function1 function14 = this.onEvent;
                UpsellEntryPoint showRestrictionDialog = UpsellEntryPoint.UpsellDialog;
                // Kind 18 uses the UpsellDialog entry point.
                function14.invoke(new OnUpsellClicked(showRestrictionDialog));
                break;
            case 19:
                this.onEvent.invoke(OnStyleDismissed.INSTANCE);
                break;
            case 20:
                Function1 function15 = this.onEvent;
                UpsellEntryPoint upsellEntryPoint4 = UpsellEntryPoint.UpsellBanner;
                function15.invoke(new OnUpsellClicked(upsellEntryPoint4));
                break;
            case 21:
                this.onEvent.invoke(OnHistoryClicked.INSTANCE);
                break;
            case 22:
                // Both flags are fixed, false first and true second.
                this.onEvent.invoke(new OnNegativePromptEnabled(false, true));
                break;
            case 23:
                this.onEvent.invoke(OnSheetOpened.INSTANCE);
                break;
            case 24:
                Function1 function16 = this.onEvent;
                BannerAction basePagerUiEvent = BannerAction.INSTANCE;
                // Kinds 24, 25 and 27 send a new PageItem around BannerAction,
                // OnAspectRatioClicked and OnModelClicked respectively; 27 differs from 16, which
                // sends OnModelClicked unwrapped.
                function16.invoke(new PageItem(basePagerUiEvent));
                break;
            case 25:
                Function1 function17 = this.onEvent;
                OnAspectRatioClicked basePagerUiEvent2 = OnAspectRatioClicked.INSTANCE;
                function17.invoke(new PageItem(basePagerUiEvent2));
                break;
            case 26:
                this.onEvent.invoke(OnSheetDismissed.INSTANCE);
                break;
            case 27:
                Function1 function18 = this.onEvent;
                OnModelClicked basePagerUiEvent3 = OnModelClicked.INSTANCE;
                function18.invoke(new PageItem(basePagerUiEvent3));
                break;
            case 28:
                // Kind 28 hands null to onEvent, so the receiver must accept a null event.
                this.onEvent.invoke(null);
                break;
            default:
                // Reached for every kind outside 0 to 28.
                this.onEvent.invoke(VideoSourceCleared.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
