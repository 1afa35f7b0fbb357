/*
 * A callback with no arguments that passes one preset object to a handler. The integer mode, fixed
 * in the constructor, picks that object, so one class stands in for many distinct callbacks. The
 * mode is read on every invoke, so an instance always sends the same object. The objects come from
 * several packages, so the handler must accept every type its mode can send.
 */
package app.blueprints.entry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Sends the event object chosen by mode to the handler.
public final class TabSelectorAction implements Function0 {
    /**
     * DaldaZaScreens passes modes 5, 6 and 7, so renumbering cases changes what those screens
     * send.
     */
    public final int mode;
    /**
     * Receives the chosen object once per invoke. Its return value is discarded.
     */
    public final Function1 onEvent;

    public TabSelectorAction(int mode, Function1 onEvent) {
        this.mode = mode;
        this.onEvent = onEvent;
    }

    /**
     * Calls the handler exactly once per invoke and always returns Unit, whatever the mode.
     */
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.onEvent.invoke(app.blueprints.entry.TabScreenEvent.INSTANCE);
                break;
            case 1:
                this.onEvent.invoke(app.blueprints.entry.TabScreenCommand.INSTANCE);
                break;
            case 2:
                this.onEvent.invoke(app.guidance.tile.DaldaZaCommand.INSTANCE);
                break;
            case 3:
                this.onEvent.invoke(app.guidance.tile.DaldaZaRequest.INSTANCE);
                break;
            // Modes 4 and 5 both send BackPressed. Renumbering one does not affect the other.
            case 4:
                this.onEvent.invoke(app.guidance.tile.BackPressed.INSTANCE);
                break;
            case 5:
                this.onEvent.invoke(app.guidance.tile.BackPressed.INSTANCE);
                break;
            case 6:
                this.onEvent.invoke(app.guidance.tile.ScreenResumed.INSTANCE);
                break;
            // Mode 7 is the last of the three modes DaldaZaScreens relies on.
            case 7:
                this.onEvent.invoke(app.guidance.tile.BlueprintInput.INSTANCE);
                break;
            case 8:
                // Mode 8 sends a String instead of an event singleton, so a handler used with this
                // mode must accept a String.
                this.onEvent.invoke("");
                break;
            // Modes 9 and 10 send the same object, as do modes 12 and 13, modes 18 and 21, and
            // modes 24 and 27.
            case 9:
                this.onEvent.invoke(app.blueprint.BlueprintScreenEvent.INSTANCE);
                break;
            case 10:
                this.onEvent.invoke(app.blueprint.BlueprintScreenEvent.INSTANCE);
                break;
            case 11:
                this.onEvent.invoke(app.imagepicker.BlueprintTabSelected.INSTANCE);
                break;
            case 12:
                this.onEvent.invoke(app.imagepicker.ImagePickerEvent.INSTANCE);
                break;
            case 13:
                this.onEvent.invoke(app.imagepicker.ImagePickerEvent.INSTANCE);
                break;
            case 14:
                this.onEvent.invoke(app.imagepicker.ImagePickerCommand.INSTANCE);
                break;
            case 15:
                this.onEvent.invoke(actions.ActionEvent.INSTANCE);
                break;
            case 16:
                this.onEvent.invoke(actions.PresetTab.INSTANCE);
                break;
            case 17:
                this.onEvent.invoke(actions.ContextImage.INSTANCE);
                break;
            case 18:
                this.onEvent.invoke(actions.ActionCommand.INSTANCE);
                break;
            case 19:
                this.onEvent.invoke(actions.BlueprintExploreContentState.INSTANCE);
                break;
            case 20:
                this.onEvent.invoke(actions.BlueprintExploreUiState.INSTANCE);
                break;
            case 21:
                this.onEvent.invoke(actions.ActionCommand.INSTANCE);
                break;
            case 22:
                this.onEvent.invoke(actions.BlueprintExploreLoadingState.INSTANCE);
                break;
            case 23:
                this.onEvent.invoke(app.action.FlagRecord.INSTANCE);
                break;
            case 24:
                this.onEvent.invoke(app.dispatch3.NavigationAction.INSTANCE);
                break;
            case 25:
                this.onEvent.invoke(app.dispatch3.DispatchEvent.INSTANCE);
                break;
            case 26:
                this.onEvent.invoke(app.dispatch3.Element.INSTANCE);
                break;
            case 27:
                this.onEvent.invoke(app.dispatch3.NavigationAction.INSTANCE);
                break;
            case 28:
                this.onEvent.invoke(app.dispatch3.BlueprintItemUiModel.INSTANCE);
                break;
            // Any mode outside 0 to 28, negative ones included, lands here and sends
            // DispatchCommand, so an unknown mode never throws.
            default:
                this.onEvent.invoke(app.dispatch3.DispatchCommand.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
