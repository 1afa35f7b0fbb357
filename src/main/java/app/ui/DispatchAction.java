/*
 * Turns a no-argument call into a call of a one-argument callback: invoke switches on the selector
 * fixed at construction, picks an event value, passes it to the callback, then returns Unit.
 * Selectors 0 to 28 have cases, and every other value sends BannerActionPrimary.a. Most cases pass
 * a shared static instance, so repeated calls hand the callback the same object, while selectors
 * 12, 18, 19, 20 and 27 build a new wrapper event on each call. Several selectors map to the same
 * event.
 */
package app.ui;

import app.di.FlowFinished;
import app.di.Failover;
import app.di.AppTheme;
import app.di.LoadedState;
import app.di.VisibilityUpdateFlowState;
import app.generation.BannerActionSecondary;
import app.generation.BannerActionText;
import app.generation.ChartScaffold;
import app.generation.OnCommonUiEvent;
import app.generation.PresetViewModel;
import app.navigation2.UpsellEntryPoint;
import app.gartetix.ui.BannerMessageSource;
import app.gartetix.ui.ClearSelection;
import app.gartetix.ui.ContentReady;
import app.gartetix.ui.ContentState;
import app.gartetix.ui.DismissSheet;
import app.gartetix.ui.GenerationRepository;
import app.gartetix.ui.ImagePickerEntry;
import app.gartetix.ui.ImageSelected;
import app.gartetix.ui.ParcelableConfig;
import app.gartetix.ui.ParcelableStringFlags;
import app.gartetix.ui.PickerAction;
import app.gartetix.ui.AuthViewModel;
import app.gartetix.ui.BannerActionPrimary;
import app.gartetix.ui.OnTopUpClicked;

/* Passes the event picked by the selector to the callback. */
public final class DispatchAction implements vx.a_2 {
    /**
     * Fixed per instance; different selectors can produce the same event, for example 0, 1 and 3
     * all send ImageItem.a, and 7, 8 and 11 all send Failover.a.
     */
    public final int selector;
    /**
     * Receives exactly one event per invoke; its return value is discarded.
     */
    public final vx.d_2 callback;

    public DispatchAction(int selector, vx.d_2 callback) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Each case ends in break, so one event is sent per call.
        switch (selector) {
            case 0:
                callback.invoke(ImageItem.a);
                break;
            case 1:
                callback.invoke(ImageItem.a);
                break;
            case 2:
                callback.invoke(PageItem2.a);
                break;
            case 3:
                callback.invoke(ImageItem.a);
                break;
            case 4:
                callback.invoke(ActiveTopUpState.a);
                break;
            case 5:
                callback.invoke(LoadedState.a);
                break;
            case 6:
                callback.invoke(AppTheme.a);
                break;
            case 7:
                callback.invoke(Failover.a);
                break;
            case 8:
                callback.invoke(Failover.a);
                break;
            case 9:
                callback.invoke(FlowFinished.a);
                break;
            case 10:
                callback.invoke(VisibilityUpdateFlowState.a);
                break;
            case 11:
                callback.invoke(Failover.a);
                break;
            case 12:
                // A fresh OnCommonUiEvent is built on every call, so two calls pass distinct
                // wrapper objects around the same inner value.
                callback.invoke(new OnCommonUiEvent(GenerationRepository.a));
                break;
            case 13:
                callback.invoke(ParcelableStringFlags.a);
                break;
            case 14:
                callback.invoke(ContentReady.a);
                break;
            case 15:
                callback.invoke(BannerActionSecondary.a);
                break;
            case 16:
                callback.invoke(PresetViewModel.a);
                break;
            case 17:
                callback.invoke(ImageSelected.a);
                break;
            case 18:
                callback.invoke(new OnCommonUiEvent(ParcelableConfig.a));
                break;
            case 19:
                callback.invoke(new OnCommonUiEvent(ImagePickerEntry.a));
                break;
            case 20:
                callback.invoke(new OnCommonUiEvent(BannerMessageSource.a));
                break;
            case 21:
                callback.invoke(ChartScaffold.a);
                break;
            case 22:
                callback.invoke(AuthViewModel.a);
                break;
            case 23:
                callback.invoke(ContentState.a);
                break;
            case 24:
                callback.invoke(PickerAction.a);
                break;
            case 25:
                callback.invoke(DismissSheet.a);
                break;
            case 26:
                callback.invoke(ClearSelection.a);
                break;
            case 27:
                // The wrapper carries the TokenBottomSheet entry point, and a new OnTopUpClicked
                // is built per call.
                callback.invoke(new OnTopUpClicked(UpsellEntryPoint.TokenBottomSheet));
                break;
            case 28:
                callback.invoke(BannerActionText.a);
                break;
            default:
                // Reached for selector 29 and for any value outside 0 to 28, including negatives.
                callback.invoke(BannerActionPrimary.a);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
