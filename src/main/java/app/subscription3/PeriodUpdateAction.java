/*
 * Callable taking a Composer and a changed value that redraws one plan composable chosen by the
 * variant fixed at construction, passing the captured ContentState and plan-switch callback.
 * Variants 0 and 1 draw PlansPager, 2 to 4 draw PlansContent, 5 draws PlanPage, 6 draws PlanPanel,
 * and any other value draws PlanWidgets.PlanCard. Every branch returns Unit.INSTANCE.
 */
package app.subscription3;

import kotlin.Unit;
import compose.Composer;
import compose.ComposerHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import plans.PlanWidgets;

public final class PeriodUpdateAction implements Function2 {
    public final int variant;
    public final ContentState $state;
    public final Function1 $onPlanSwitchResult;
    /**
     * Change mask saved from construction; every branch sets bit 0 on it before computing flags.
     */
    public final int $$changed;

    /**
     * Stores $changed so that each invocation rebuilds flags from the mask given at construction.
     */
    public PeriodUpdateAction(ContentState $state, Function1 $onPlanSwitchResult, int $changed, int variant) {
        this.variant = variant;
        this.$state = $state;
        this.$onPlanSwitchResult = $onPlanSwitchResult;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The variant is read once into a local and only chooses which composable runs; the
        // arguments are the same in every branch.
        int variant = this.variant;
        Composer $composer = (Composer) composer;
        switch (variant) {
            case 0:
                {
                    // With $$changed 6 the mask becomes 6 | 1 = 7. If bit 0 is already set, as
                    // with 7, it stays 7.
                    int flags = ComposerHelpers.updateChangedFlags(this.$$changed | 1);
                    SubscriptionScreens.PlansPager(this.$state, this.$onPlanSwitchResult, $composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = ComposerHelpers.updateChangedFlags(this.$$changed | 1);
                    SubscriptionScreens.PlansPager(this.$state, this.$onPlanSwitchResult, $composer, flags);
                    break;
                }
            case 2:
                {
                    int flags = ComposerHelpers.updateChangedFlags(this.$$changed | 1);
                    SubscriptionScreens.PlansContent(this.$state, this.$onPlanSwitchResult, $composer, flags);
                    break;
                }
            case 3:
                {
                    int flags = ComposerHelpers.updateChangedFlags(this.$$changed | 1);
                    SubscriptionScreens.PlansContent(this.$state, this.$onPlanSwitchResult, $composer, flags);
                    break;
                }
            case 4:
                {
                    int flags = ComposerHelpers.updateChangedFlags(this.$$changed | 1);
                    SubscriptionScreens.PlansContent(this.$state, this.$onPlanSwitchResult, $composer, flags);
                    break;
                }
            case 5:
                {
                    int flags = ComposerHelpers.updateChangedFlags(this.$$changed | 1);
                    SubscriptionScreens.PlanPage(this.$state, this.$onPlanSwitchResult, $composer, flags);
                    break;
                }
            case 6:
                {
                    int flags = ComposerHelpers.updateChangedFlags(this.$$changed | 1);
                    SubscriptionScreens.PlanPanel(this.$state, this.$onPlanSwitchResult, $composer, flags);
                    break;
                }
            // Reached for variant 7 or any value outside 0 to 6, including negatives.
            default:
                {
                    int flags = ComposerHelpers.updateChangedFlags(this.$$changed | 1);
                    PlanWidgets.PlanCard(this.$state, this.$onPlanSwitchResult, $composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
