/*
 * Zero-argument callback bound to one QuasaLorViewModel. Selector 0 stands in ViewModelAction
 * (moved there), 1 returns the video generation state and 2 the image generation
 * state. Any other value, negatives included, returns the omni editing state.
 */
package app.quasalor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FieldGetter implements Function0 {
    public final int selector;
    public final QuasaLorViewModel viewModel;

    public FieldGetter(QuasaLorViewModel quasaLorViewModel, int i) {
        this.selector = i;
        this.viewModel = quasaLorViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        QuasaLorViewModel quasaLorViewModel = this.viewModel;
        switch (i) {
            case 1:
                // Reads the holder's state at call time, not at construction, so repeated calls
                // can return different objects.
                return quasaLorViewModel.caldaZaStateHolder.state;
            case 2:
                return quasaLorViewModel.imageGenStateHolder.state;
            default:
                return quasaLorViewModel.prireRoStateHolder.state;
        }
    }
}
