/*
 * Adapts the manage-subscription dialog to a two-argument Compose callback: each call forwards the
 * captured dialog state, both actions and the enabled flag to
 * SubscriptionComposables.ManageSubscriptionDialog and returns Unit.
 */
package app.subscription2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.lazy.UnitValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionPairHandler implements Function2 {
    public final int variant;
    public final ManageSubscriptionDialogState dialogState;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final boolean enabled;

    public ActionPairHandler(ManageSubscriptionDialogState manageSubscriptionDialogState, Function0 function0, Function0 function02, boolean z, int i, int i2) {
        this.variant = i2;
        this.dialogState = manageSubscriptionDialogState;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches do the same work: the first argument must be a Composer and the second a
        // Number, or a ClassCastException is thrown; the number is read and then discarded.
        int i = this.variant;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // updateChangedFlags(1) supplies the changed-flags argument for the composable in
                // place of the incoming number.
                SubscriptionComposables.ManageSubscriptionDialog(this.dialogState, this.primaryAction, this.secondaryAction, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                SubscriptionComposables.ManageSubscriptionDialog(this.dialogState, this.primaryAction, this.secondaryAction, this.enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
        }
    }
}
