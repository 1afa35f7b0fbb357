/*
 * Zero-argument action that passes one fixed singleton to a stored callback, choosing the
 * singleton by an integer kind set at construction. Each call site picks a kind, so one class
 * serves many sites while the callback sees the value tied to that kind. No state changes between
 * calls, so repeated invokes repeat the same callback call with the same argument.
 */
package app.edit.ui;

import app.di.ConfigRepository;
import app.di.ElementCell;
import app.di.EmptyStateB;
import app.di.ParcelCreator;
import app.di.Selector;
import app.quasalor.ChangeTypeClicked;
import app.quasalor.ElementsRequest;
import app.quasalor.GuidanceEvent;
import app.quasalor.PickerTab;
import app.quasalor.ProfileLoadingState;
import app.quasalor.QueryFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    /**
     * Picks the singleton to pass: values 0 to 28 have their own cases, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;
    public final Function1 callback;

    public ActionInvoker(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Several kinds share a target. For example, 0 and 6 both pass FlagClient from this
        // package, while 18, 19 and 23 pass the distinct FlagClient from app.quasalor, so the
        // package prefix decides which one arrives.
        switch (kind) {
            case 0 -> callback.invoke(FlagClient.INSTANCE);
            case 1 -> callback.invoke(PresetOptionsLoadedState.INSTANCE);
            case 2 -> callback.invoke(LazyInitializer.INSTANCE);
            case 3 -> callback.invoke(PresetOptionsState.INSTANCE);
            case 4 -> callback.invoke(PresetOptionsLoadedState.INSTANCE);
            case 5 -> callback.invoke(OnDeleteDialogConfirmed.INSTANCE);
            case 6 -> callback.invoke(FlagClient.INSTANCE);
            case 7 -> callback.invoke(PresetOptionsLoadedState.INSTANCE);
            case 8 -> callback.invoke(PresetOptionsLoadedState.INSTANCE);
            case 9 -> callback.invoke(DaldaZaCompanion.INSTANCE);
            case 10 -> callback.invoke(DaldaZaCompanion.INSTANCE);
            case 11 -> callback.invoke(Selector.INSTANCE);
            case 12 -> callback.invoke(ParcelCreator.INSTANCE);
            case 13 -> callback.invoke(ElementCell.INSTANCE);
            case 14 -> callback.invoke(ElementCell.INSTANCE);
            case 15 -> callback.invoke(ConfigRepository.INSTANCE);
            case 16 -> callback.invoke(EmptyStateB.INSTANCE);
            case 17 -> callback.invoke(ElementCell.INSTANCE);
            case 18 -> callback.invoke(app.quasalor.FlagClient.INSTANCE);
            case 19 -> callback.invoke(app.quasalor.FlagClient.INSTANCE);
            case 20 -> callback.invoke(ProfileLoadingState.INSTANCE);
            case 21 -> callback.invoke(ProfileLoadingState.INSTANCE);
            case 22 -> callback.invoke(QueryFlow.INSTANCE);
            case 23 -> callback.invoke(app.quasalor.FlagClient.INSTANCE);
            case 24 -> callback.invoke(QueryFlow.INSTANCE);
            case 25 -> callback.invoke(ChangeTypeClicked.INSTANCE);
            case 26 -> callback.invoke(PickerTab.INSTANCE);
            case 27 -> callback.invoke(GuidanceEvent.INSTANCE);
            case 28 -> callback.invoke(ElementsRequest.INSTANCE);
            // Kind 29 or any unmatched value, such as -1, passes Connection from app.quasalor.
            default -> callback.invoke(app.quasalor.Connection.INSTANCE);
        }
        // The callback's own return value is dropped, and the caller always gets Unit.
        return Unit.INSTANCE;
    }
}
