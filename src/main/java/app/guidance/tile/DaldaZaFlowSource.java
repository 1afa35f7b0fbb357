/*
 * A supplier that returns one of three state-holder states from the view model, chosen by the mode
 * fixed at construction.
 */
package app.guidance.tile;

import kotlin.jvm.functions.Function0;

public final class DaldaZaFlowSource implements Function0 {
    public final int mode;
    /**
     * Its holder fields are read on every invoke, so the result is the state each holder has when
     * invoked, not when this supplier was built.
     */
    public final DaldaZaViewModel viewModel;

    public DaldaZaFlowSource(DaldaZaViewModel daldaZaViewModel, int i2) {
        this.mode = i2;
        this.viewModel = daldaZaViewModel;
    }

    /**
     * Mode 0 returns stateHolder's state and mode 1 caldaZaStateHolder's. Any other value returns
     * optionsStateHolder's.
     */
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.viewModel.stateHolder.state;
            case 1:
                return this.viewModel.caldaZaStateHolder.state;
            default:
                return this.viewModel.optionsStateHolder.state;
        }
    }
}
