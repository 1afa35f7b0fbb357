/*
 * No-argument callback that sends one fixed event to onEvent and returns kotlin.Unit.INSTANCE. The event is
 * chosen by the kind number given at construction. Since kind and onEvent are final, every call on
 * an instance sends the same choice, so creating several instances is the way to get different
 * actions from one class.
 */
package app.navigation5;

import app.filter.DataStoreEditOperation;
import app.filter.DeleteInitImageContinuation;
import app.filter.DowngradePendingDialogState;
import app.filter.QuasaLorState;
import app.filter.FilterEvent;
import app.filter.GenerationRepository;
import app.filter.ImageSourceType;
import app.filter.NavAction;
import app.filter.ResultState;
import app.filter.ResultTransformer;
import app.filter.SetOfItems;
import app.filter.TripleValue;
import app.home.ui.DataStoreImpl;
import app.home.ui.PickerTab;
import app.ixdavik.LazyInitializer;
import app.ixdavik.PresetOptionsLoadedState;
import app.ixdavik.PresetOptionsState;
import app.ixdavik.IxdaVikAction;
import app.ixdavik.IxdaVikEvent;
import app.ixdavik.IxdaVikRequest;
import ux.a_2;
import ux.d_2;

public final class ActionDispatcher implements a_2 {
    /**
     * Kinds 0 to 28 each have a case. Any other value, negative ones included, falls to the
     * default.
     */
    public final int kind;
    public final d_2 onEvent;

    public ActionDispatcher(int kind, d_2 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 is the only case that sends an enum constant, ResultCode.Code.
                this.onEvent.invoke(ResultCode.Code);
                break;
            case 1:
                // Several kinds send the same object: 1 and 2 send FlagClient.INSTANCE, 6 and 10
                // send IxdaVikEvent.INSTANCE, and 5, 11 and 12 send
                // PresetOptionsLoadedState.INSTANCE. Changing one of these cases does not change
                // its twins.
                this.onEvent.invoke(FlagClient.INSTANCE);
                break;
            case 2:
                this.onEvent.invoke(FlagClient.INSTANCE);
                break;
            case 3:
                this.onEvent.invoke(DaldaZaCompanion.INSTANCE);
                break;
            case 4:
                this.onEvent.invoke(FetchFlow.INSTANCE);
                break;
            case 5:
                // Most cases pass a shared INSTANCE singleton, so repeated calls hand onEvent the
                // very same object.
                this.onEvent.invoke(PresetOptionsLoadedState.INSTANCE);
                break;
            case 6:
                this.onEvent.invoke(IxdaVikEvent.INSTANCE);
                break;
            case 7:
                this.onEvent.invoke(PresetOptionsState.INSTANCE);
                break;
            case 8:
                this.onEvent.invoke(LazyInitializer.INSTANCE);
                break;
            case 9:
                this.onEvent.invoke(IxdaVikAction.INSTANCE);
                break;
            case 10:
                this.onEvent.invoke(IxdaVikEvent.INSTANCE);
                break;
            case 11:
                this.onEvent.invoke(PresetOptionsLoadedState.INSTANCE);
                break;
            case 12:
                this.onEvent.invoke(PresetOptionsLoadedState.INSTANCE);
                break;
            case 13:
                this.onEvent.invoke(IxdaVikRequest.INSTANCE);
                break;
            case 14:
                this.onEvent.invoke(SetOfItems.INSTANCE);
                break;
            case 15:
                this.onEvent.invoke(GenerationRepository.INSTANCE);
                break;
            case 16:
                this.onEvent.invoke(DataStoreEditOperation.INSTANCE);
                break;
            case 17:
                this.onEvent.invoke(TripleValue.INSTANCE);
                break;
            case 18:
                this.onEvent.invoke(QuasaLorState.INSTANCE);
                break;
            case 19:
                this.onEvent.invoke(NavAction.INSTANCE);
                break;
            case 20:
                this.onEvent.invoke(DowngradePendingDialogState.INSTANCE);
                break;
            case 21:
                this.onEvent.invoke(FilterEvent.INSTANCE);
                break;
            case 22:
                // Kinds 22, 23 and 24 build a fresh ResultTransformer on each call. They differ
                // only in ImageSourceType: DeviceLibrary, Camera and Paste.
                ResultTransformer resultTransformer = new ResultTransformer(ImageSourceType.DeviceLibrary);
                this.onEvent.invoke(resultTransformer);
                break;
            case 23:
                ResultTransformer resultTransformer2 = new ResultTransformer(ImageSourceType.Camera);
                this.onEvent.invoke(resultTransformer2);
                break;
            case 24:
                ResultTransformer resultTransformer3 = new ResultTransformer(ImageSourceType.Paste);
                this.onEvent.invoke(resultTransformer3);
                break;
            case 25:
                this.onEvent.invoke(DeleteInitImageContinuation.INSTANCE);
                break;
            case 26:
                this.onEvent.invoke(ResultState.INSTANCE);
                break;
            case 27:
                // Kind 27 and the default both send DataStoreImpl.INSTANCE, so kind 29 or -1
                // behaves exactly like 27.
                this.onEvent.invoke(DataStoreImpl.INSTANCE);
                break;
            case 28:
                this.onEvent.invoke(PickerTab.INSTANCE);
                break;
            default:
                this.onEvent.invoke(DataStoreImpl.INSTANCE);
                break;
        }
        // Returns kotlin.Unit.INSTANCE for every kind, so callers get nothing back from the event itself.
        return kotlin.Unit.INSTANCE;
    }
}
