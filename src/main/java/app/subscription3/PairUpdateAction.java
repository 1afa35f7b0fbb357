/*
 * Callable taking a Composer and a changed value that draws the manage-subscription dialog from
 * the state, the confirm-cancel and dismiss callbacks, and the loading flag captured at
 * construction. Both switch branches make the same call, so the variant does not alter the output,
 * and it returns Unit.INSTANCE.
 */
package app.subscription3;

import kotlin.Unit;
import compose.Composer;
import compose.ComposerHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairUpdateAction implements Function2 {
    public final int variant;
    public final ManageSubscriptionDialogState $state;
    public final Function0 $onConfirmCancel;
    public final Function0 $onDismissRequest;
    public final boolean $loading;

    public PairUpdateAction(ManageSubscriptionDialogState $state, Function0 $onConfirmCancel, Function0 $onDismissRequest, boolean loading, int $changed, int variant) {
        this.variant = variant;
        this.$state = $state;
        this.$onConfirmCancel = $onConfirmCancel;
        this.$onDismissRequest = $onDismissRequest;
        this.$loading = loading;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The variant field is read directly, and 0 and any other value lead to identical calls.
        switch (variant) {
            case 0:
                {
                    Composer $composer = (Composer) composer;
                    // Flags are computed from the fixed value 1 via
                    // ComposerHelpers.updateChangedFlags and passed last to
                    // ManageSubscriptionDialog.
                    int flags = ComposerHelpers.updateChangedFlags(1);
                    SubscriptionScreens.ManageSubscriptionDialog(this.$state, this.$onConfirmCancel, this.$onDismissRequest, this.$loading, $composer, flags);
                    break;
                }
            default:
                {
                    Composer $composer = (Composer) composer;
                    int flags = ComposerHelpers.updateChangedFlags(1);
                    SubscriptionScreens.ManageSubscriptionDialog(this.$state, this.$onConfirmCancel, this.$onDismissRequest, this.$loading, $composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
