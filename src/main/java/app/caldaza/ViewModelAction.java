/*
 * Zero-argument callback that sends the captured view model an OnCommonUiEvent wrapping
 * EmptyState.INSTANCE. Every kind value sends that same event, so kind does not change the
 * outcome.
 */
package app.caldaza;

import app.generation3.EmptyState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {

    public final int kind;

    public final CaldaZaViewModel viewModel;

    public ViewModelAction(CaldaZaViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // A new event object is made on each call, each wrapping the shared EmptyState
                // instance.
                OnCommonUiEvent p1 = new OnCommonUiEvent(EmptyState.INSTANCE);
                viewModel.onEvent(p1);
                break;
            }
            default: {
                OnCommonUiEvent p2 = new OnCommonUiEvent(EmptyState.INSTANCE);
                viewModel.onEvent(p2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
