/*
 * No-argument callback that sends an OnCommonUiEvent wrapping DefaultCommonUiEvent.INSTANCE to the
 * view model's handleEvent and then returns UnitValue.INSTANCE.
 */
package app.presets;

import app.gartetix.ui.DefaultCommonUiEvent;
import app.functions.NoArgFunction;
import app.lazy.UnitValue;

public final class DispatchEventAction implements NoArgFunction {

    public final int caseIndex;
    public final GenerationViewModel viewModel;

    public DispatchEventAction(GenerationViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the default path build the same event, so every caseIndex, negative values
        // included, has the same effect.
        switch (caseIndex) {
            case 0:
                OnCommonUiEvent onCommonUiEvent =  new OnCommonUiEvent(DefaultCommonUiEvent.INSTANCE);
                viewModel.handleEvent(onCommonUiEvent);
                break;


            default:
                OnCommonUiEvent onCommonUiEvent2 =  new OnCommonUiEvent(DefaultCommonUiEvent.INSTANCE);
                viewModel.handleEvent(onCommonUiEvent2);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
