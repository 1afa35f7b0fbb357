/*
 * Callable taking a Composer and a changed value that renders the downgrade-pending view from the
 * state, back-to-plans callback and loading flag captured at construction. Both switch branches
 * make the same call, so the variant chosen when the object is built does not change what is
 * drawn. It always returns Unit.INSTANCE.
 */
package app.subscription3;

import kotlin.Unit;
import compose.Composer;
import compose.ComposerHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanUpdateAction implements Function2 {
    public final int variant;
    public final DowngradePendingState $state;
    public final Function0 $onBackToPlansClick;
    public final boolean $loading;

    public BooleanUpdateAction(DowngradePendingState $state, Function0 $onBackToPlansClick, boolean loading, int $changed, int variant) {
        this.variant = variant;
        this.$state = $state;
        this.$onBackToPlansClick = $onBackToPlansClick;
        this.$loading = loading;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        Composer $composer = (Composer) composer;
        switch (variant) {
            case 0:
                {
                    // Flags come from ComposerHelpers.updateChangedFlags(7) and are passed as the
                    // final argument to DowngradePendingView.
                    int flags = ComposerHelpers.updateChangedFlags(7);
                    SubscriptionScreens.DowngradePendingView(this.$state, this.$onBackToPlansClick, this.$loading, $composer, flags);
                    break;
                }
            default:
                {
                    int flags = ComposerHelpers.updateChangedFlags(7);
                    SubscriptionScreens.DowngradePendingView(this.$state, this.$onBackToPlansClick, this.$loading, $composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
