/*
 * Turns a fixed variant index into one event and sends it to callback each time invoke runs.
 * Indices 0 to 28 each map to a listed event, and any other index, including a negative one, sends
 * CommonUiFallback. Several indices share an event. Four indices build a new wrapper object on
 * each call instead of passing a singleton. The callback gets exactly one value per invoke, and
 * the result is always Unit.
 */
package app.home;

import app.gartetix.ui.CommonUiClose;
import app.gartetix.ui.CommonUiConfirm;
import app.gartetix.ui.CommonUiDismiss;
import app.gartetix.ui.CommonUiFallback;
import app.gartetix.ui.CommonUiHint;
import app.gartetix.ui.CommonUiOpen;
import app.gartetix.ui.CommonUiPayload;
import app.gartetix.ui.CommonUiRefresh;
import app.gartetix.ui.CommonUiRetry;
import app.gartetix.ui.CommonUiSave;
import app.gartetix.ui.CommonUiShare;
import app.gartetix.ui.OnAddModelModifierClicked;
import app.moderation.codes.ModerationCodeEvent;
import app.presets.OnCommonUiEvent;
import app.presets.PresetsAction;
import app.presets.PresetsApply;
import app.presets.PresetsClear;
import app.presets.PresetsDismiss;
import app.presets.PresetsOpen;
import app.presets.PresetsRefresh;
import app.presets.PresetsReset;
import app.presets.PresetsSelect;

/**
 * As a Function0, it can be stored as a click handler and called again and again with the same
 * kind of event.
 */
public final class EventDispatcher implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function1 callback;

    public final int variant;

    /**
     * The index comes first and the callback second, the reverse of the field order.
     */
    public EventDispatcher(int variantIndex, kotlin.jvm.functions.Function1 callback) {
        this.variant = variantIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The switch reads the final variant field, so a given dispatcher never changes which
        // event type it sends.
        switch (this.variant) {
            // Indices 0, 1 and 6 all send CacheViewModel.INSTANCE, 11 and 14 both send
            // PresetsAction.INSTANCE, and 24 and 26 both send PresetsDismiss.INSTANCE.
            case 0:
                this.callback.invoke(CacheViewModel.INSTANCE);
                break;
            case 1:
                this.callback.invoke(CacheViewModel.INSTANCE);
                break;
            case 2:
                this.callback.invoke(ContentRequest.INSTANCE);
                break;
            case 3:
                this.callback.invoke(PageItem.INSTANCE);
                break;
            case 4:
                this.callback.invoke(AccountMismatch.INSTANCE);
                break;
            case 5:
                this.callback.invoke(BannerMessageKey.INSTANCE);
                break;
            case 6:
                this.callback.invoke(CacheViewModel.INSTANCE);
                break;
            case 7:
                this.callback.invoke(ModerationCodeEvent.INSTANCE);
                break;
            case 8:
                // Indices 8, 9 and 12 wrap a common-UI singleton in a new OnCommonUiEvent instead
                // of sending the singleton itself, so receivers see a different wrapper object on
                // each call.
                OnCommonUiEvent onClick = new OnCommonUiEvent(CommonUiPayload.INSTANCE);
                this.callback.invoke(onClick);
                break;
            case 9:
                OnCommonUiEvent onClick2 = new OnCommonUiEvent(CommonUiHint.INSTANCE);
                this.callback.invoke(onClick2);
                break;
            case 10:
                // Unlike indices 8, 9 and 12, these common-UI values reach the callback without
                // the OnCommonUiEvent wrapper.
                this.callback.invoke(CommonUiShare.INSTANCE);
                break;
            case 11:
                this.callback.invoke(PresetsAction.INSTANCE);
                break;
            case 12:
                OnCommonUiEvent onClick3 = new OnCommonUiEvent(CommonUiConfirm.INSTANCE);
                this.callback.invoke(onClick3);
                break;
            case 13:
                this.callback.invoke(CommonUiDismiss.INSTANCE);
                break;
            case 14:
                this.callback.invoke(PresetsAction.INSTANCE);
                break;
            case 15:
                this.callback.invoke(PresetsReset.INSTANCE);
                break;
            case 16:
                this.callback.invoke(CommonUiRefresh.INSTANCE);
                break;
            case 17:
                this.callback.invoke(CommonUiClose.INSTANCE);
                break;
            case 18:
                this.callback.invoke(PresetsClear.INSTANCE);
                break;
            case 19:
                this.callback.invoke(PresetsApply.INSTANCE);
                break;
            case 20:
                this.callback.invoke(PresetsSelect.INSTANCE);
                break;
            case 21:
                this.callback.invoke(CommonUiOpen.INSTANCE);
                break;
            case 22:
                this.callback.invoke(CommonUiRetry.INSTANCE);
                break;
            case 23:
                this.callback.invoke(PresetsRefresh.INSTANCE);
                break;
            case 24:
                this.callback.invoke(PresetsDismiss.INSTANCE);
                break;
            case 25:
                this.callback.invoke(PresetsOpen.INSTANCE);
                break;
            case 26:
                this.callback.invoke(PresetsDismiss.INSTANCE);
                break;
            case 27:
                // Index 27 is the one case that carries data: a new OnAddModelModifierClicked with
                // true.
                OnAddModelModifierClicked onClick4 = new OnAddModelModifierClicked(true);
                this.callback.invoke(onClick4);
                break;
            case 28:
                this.callback.invoke(CommonUiSave.INSTANCE);
                break;
            // Covers every index outside 0 to 28, for example 29 or -1.
            default:
                this.callback.invoke(CommonUiFallback.INSTANCE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
