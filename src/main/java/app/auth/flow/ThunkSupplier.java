/*
 * Zero-argument supplier bound to a VerifyCodeViewModel: kind 0 wraps the view model's current
 * component value in a new ComponentHolder, and any other kind asks the view model's factory to
 * create a new object.
 */
package app.auth.flow;

import app.di.Component;
import app.functions.Function0;

public final class ThunkSupplier implements Function0 {
    public final int kind;
    public final VerifyCodeViewModel viewModel;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ComponentHolder((Component) this.viewModel.component.getValue());
            default:
                return this.viewModel.factory.create();
        }
    }

    public ThunkSupplier(VerifyCodeViewModel verifyCodeViewModel, int i) {
        this.kind = i;
        this.viewModel = verifyCodeViewModel;
    }
}
