/*
 * The close action of the terms alert dialog (app.flow.AccountDialogs): a tap outside the dialog
 * or a back press does nothing, the dialog stays until the user accepts the terms.
 */
package app.async;

import app.flow.AccountDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The terms alert dialog's onClose; formerly kind 8 of the R8-merged DefaultValueProvider.
 */
public final class TermsDialogCloseAction implements Function0 {

    /** Does nothing and returns Unit. */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Reads AccountDialogs.ZERO, ignores the value and returns Unit.
        {
            int zero = AccountDialogs.ZERO;
            return unit;
        }
    }
}
