/*
 * Wraps the downgrade-pending banner as a two-argument Compose callback that passes the captured
 * state, action and enabled flag to SubscriptionComposables.DowngradePendingBanner.
 */
package app.subscription2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.lazy.UnitValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangePlanHandler implements Function2 {
    public final DowngradePendingState state;
    public final Function0 action;
    public final boolean enabled;
    public final int variant;

    /**
     * The last int selects the branch, and both branches render the same banner.
     */
    public ChangePlanHandler(DowngradePendingState downgradePendingState, Function0 function0, boolean z, int i, int i2) {
        this.variant = i2;
        this.state = downgradePendingState;
        this.action = function0;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // The casts happen before the switch, so a non-Composer first argument or a non-Number
        // second argument fails for every variant.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // updateChangedFlags(7) supplies the flags argument, and the method then returns
                // Unit.
                SubscriptionComposables.DowngradePendingBanner(this.state, this.action, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return UnitValue.INSTANCE;
            default:
                SubscriptionComposables.DowngradePendingBanner(this.state, this.action, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return UnitValue.INSTANCE;
        }
    }
}
