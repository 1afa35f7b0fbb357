/*
 * Handles a plan tap with the same priority as the confirm action. A forced flow requests
 * subscription management, and a pending downgrade or an eligible yearly upsell invokes the
 * matching dialog wrapper. VariationOne content stores the tapped plan in the selected-plan state;
 * other cases emit a PurchaseRequest with the active plan, tapped plan, user id and activity.
 * Unlike the confirm action, it writes no reactivate state before deciding.
 */
package app.lambdas;

import androidx.compose.runtime.MutableState;
import app.ui.components.StateResetAction;

import android.app.Activity;

import app.subscription.Content;
import app.subscription.DowngradePendingState;
import app.subscription.SubscriptionPlan;
import app.subscription.VariationOne;
import app.subscription.ManageSubscriptionRequest;
import app.subscription.PurchaseRequest;

import app.billing.state.PlanDetails;
import app.billing.state.PlanItem;


public final class SubscriptionTapAction implements ux.a_2 {
    public final Activity $activity;
    public final Content $content;
    public final MutableState $downgradeDialogState;
    public final DowngradePendingState $downgradePendingState;
    public final boolean $forced;
    public final PlanItem $item;
    public final ux.d_2 $onEvent;
    public final SubscriptionPlan $plan;
    public final MutableState $upsellDialogState;
    public final MutableState $selectedPlanState;
    public final SubscriptionPlan $upsellPlan;

    public SubscriptionTapAction(boolean z, ux.d_2 function1, PlanItem planItem, DowngradePendingState downgradePendingState, Content content, SubscriptionPlan subscriptionPlan, SubscriptionPlan subscriptionPlan2, Activity activity, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$forced = z;
        this.$onEvent = function1;
        this.$item = planItem;
        this.$downgradePendingState = downgradePendingState;
        this.$content = content;
        this.$plan = subscriptionPlan;
        this.$upsellPlan = subscriptionPlan2;
        this.$activity = activity;
        this.$downgradeDialogState = mutableState2;
        this.$upsellDialogState = mutableState3;
        this.$selectedPlanState = mutableState4;
    }

    @Override
    public final Object invoke() {
        // Cast before branching, so an item that is not a PlanDetails fails even when the forced
        // path is not taken.
        PlanDetails planDetails = (PlanDetails) this.$item;
        // Kinds 24 and 25 bind the downgrade and upsell states; both wrappers exist on each call,
        // but at most one is invoked.
        ux.a_2 showDowngradeDialog = new StateResetAction(24, this.$downgradeDialogState);
        ux.a_2 showUpsellDialog = new StateResetAction(25, this.$upsellDialogState);
        if (this.$forced) {
            this.$onEvent.invoke(new ManageSubscriptionRequest(planDetails));
        } else if (this.$downgradePendingState != null) {
            showDowngradeDialog.invoke();
        } else {
            SubscriptionPlan subscriptionPlan = this.$plan;
            // A null upsellPlan skips the upsell whatever shouldUpsellYearlyPlan says, and the tap
            // falls through to the VariationOne check.
            if (this.$upsellPlan != null && subscriptionPlan.shouldUpsellYearlyPlan) {
                showUpsellDialog.invoke();
            } else if (this.$content.planVariation instanceof VariationOne) {
                this.$selectedPlanState.setValue(subscriptionPlan);
            } else {
                this.$onEvent.invoke(new PurchaseRequest(this.$content.activePlan, subscriptionPlan, this.$content.userId, this.$activity));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
