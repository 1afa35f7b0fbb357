/*
 * Clears the loading state and then selects the captured account, as a no-argument callback. Every
 * mode value, including 0, runs the same two steps in the same order, so mode changes nothing
 * about the outcome.
 */
package app.flow9;

import androidx.compose.runtime.MutableState;

import app.subscription3.SubscriptionPlanState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int mode;
    public final SubscriptionPlanState account;
    public final MutableState loading;
    public final MutableState selectedAccount;

    public ResetStateAction(SubscriptionPlanState account, MutableState loading, MutableState selectedAccount, int mode) {
        this.mode = mode;
        this.account = account;
        this.loading = loading;
        this.selectedAccount = selectedAccount;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Loading is cleared before the selection changes, so observers of selectedAccount
                // see loading already false.
                this.loading.setValue(Boolean.FALSE);
                this.selectedAccount.setValue(this.account);
                break;
            }
            default: {
                this.loading.setValue(Boolean.FALSE);
                this.selectedAccount.setValue(this.account);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
