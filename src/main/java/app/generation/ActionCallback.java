package app.generation;

import app.gartetix.ui.CommonEvent;

public final class ActionCallback
        implements vx.a_2 {

    public final GenerationViewModel viewModel;
    public final int index;

    public ActionCallback(GenerationViewModel viewModel, int index) {
        super();
        this.index = index;
        this.viewModel = viewModel;
    }

    /**
     * Index 0 sends a common UI event and returns kotlin.Unit.INSTANCE; any other index returns the session's
     * current value.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                viewModel.handleEvent(new OnCommonUiEvent(CommonEvent.INSTANCE));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                return viewModel.session.value;
            }
        }
    }
}
