/*
 * Returns one of three state objects from a GenerationViewModel, chosen by kind: 0 gives the
 * caldaZa holder, 1 the image generation holder, and any other value the prireRo holder. The field
 * is read on each call, so the current value is returned.
 */
package app.guidance;

import kotlin.jvm.functions.Function0;

public final class SelectorProvider implements a_2 {
    public final int kind;
    public final GenerationViewModel viewModel;

    public SelectorProvider(GenerationViewModel generationViewModel, int i) {
        this.kind = i;
        this.viewModel = generationViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.viewModel.caldaZaStateHolder.state;
            case 1:
                return this.viewModel.imageGenStateHolder.state;
            default:
                return this.viewModel.prireRoStateHolder.state;
        }
    }
}
