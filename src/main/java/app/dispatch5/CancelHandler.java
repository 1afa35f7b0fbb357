/*
 * Function object that cancels its owner state when invoked. The kind given at construction is
 * stored, but both switch branches do the same work and return Unit.INSTANCE.
 */
package app.dispatch5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.state.BannedAccountUiState;

public final class CancelHandler implements Function1 {

    public final int kind;
    public final BannedAccountUiState owner;

    public CancelHandler(final BannedAccountUiState owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object value) {
        // Each branch casts the argument to Throwable before cancelling, so any other argument
        // type throws ClassCastException and cancel never runs.
        switch (this.kind) {
            case 0: {
                final Throwable cause = (Throwable) value;
                this.owner.cancel();
                return Unit.INSTANCE;
            }
            default: {
                final Throwable cause = (Throwable) value;
                this.owner.cancel();
                return Unit.INSTANCE;
            }
        }
    }
}
