/*
 * A no-argument supplier over a NavigationViewModel that returns n_2.y applied to navigationEvents
 * for variant 0, or the current value of the root graph otherwise.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;

import app.velvevio.n_2;

public final class ValueSupplier implements Function0 {
    public final int variant;
    public final NavigationViewModel viewModel;
    
    public ValueSupplier(final NavigationViewModel viewModel, final int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke() {
        final int variant = this.variant;
        final NavigationViewModel viewModel = this.viewModel;
        // Only 0 is matched explicitly, so 1 and any other number read the root graph.
        return switch (variant) {
            default -> viewModel.getRootGraph().current();
            case 0 -> n_2.y(viewModel.navigationEvents);
        };
    }
}
