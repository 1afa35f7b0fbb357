/*
 * Supplies one of two navigation values from a NavigationViewModel on each invoke. Mode 0 turns
 * its navigation channel into a Flow, and every other mode resolves its start destination.
 */
package app.navigation;

import app.data.mappers.FlowKt;

import functions.Function0;

public final class DeferredValue implements Function0 {
    public final int switching;
    public final NavigationViewModel viewModel;

    public DeferredValue(NavigationViewModel viewModel, int switching) {
        this.switching = switching;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.switching) {
            case 0:
                return FlowKt.asFlow(this.viewModel.navigationChannel);
            default:
                return this.viewModel.getStartDestination().resolve();
        }
    }
}
