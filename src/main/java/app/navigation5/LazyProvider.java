/*
 * One provider class that serves two lookups on a VerifyCodeViewModel, chosen by the kind fixed at
 * construction.
 */
package app.navigation5;

import app.navigation2.VerifyCodeNavArgs;
import ux.a_2;

public final class LazyProvider implements a_2 {
    public final int kind;
    public final VerifyCodeViewModel viewModel;

    public LazyProvider(VerifyCodeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 wraps the current args value in a new VerifyCodeArgs on every call. A cast
        // failure throws ClassCastException. Any other kind returns resendCodeState.current().
        switch (this.kind) {
            case 0:
                VerifyCodeNavArgs verifyCodeNavArgs = (VerifyCodeNavArgs) this.viewModel.args.getValue();
                VerifyCodeNavArgs verifyCodeNavArgs2 = verifyCodeNavArgs;
                return new VerifyCodeArgs(verifyCodeNavArgs2);
            default:
                return this.viewModel.resendCodeState.current();
        }
    }
}
