/*
 * Decides what confirming a plan does, in strict priority. A forced flow asks for subscription
 * management, a pending downgrade opens the downgrade dialog, and an eligible yearly upsell opens
 * the upsell dialog. VariationOne content only records the chosen plan; otherwise a purchase is
 * requested. Exactly one branch runs per invoke.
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


public final class SubscriptionClickAction implements ux.a_2 {
    public final Activity $activity;
    public final Content $content;
    public final MutableState $downgradeDialogState;
    public final DowngradePendingState $downgradePendingState;
    public final boolean $forced;
    public final PlanItem $item;
    public final ux.d_2 $onEvent;
    public final SubscriptionPlan $plan;
    public final MutableState $reactivateDialogState;
    public final MutableState $upsellDialogState;
    public final MutableState $selectedPlanState;
    public final SubscriptionPlan $upsellPlan;

    public SubscriptionClickAction(boolean z, ux.d_2 function1, PlanItem planItem, DowngradePendingState downgradePendingState, Content content, SubscriptionPlan subscriptionPlan, SubscriptionPlan subscriptionPlan2, Activity activity, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$forced = z;
        this.$onEvent = function1;
        this.$item = planItem;
        this.$downgradePendingState = downgradePendingState;
        this.$content = content;
        this.$plan = subscriptionPlan;
        this.$upsellPlan = subscriptionPlan2;
        this.$activity = activity;
        this.$reactivateDialogState = mutableState;
        this.$downgradeDialogState = mutableState2;
        this.$upsellDialogState = mutableState3;
        this.$selectedPlanState = mutableState4;
    }

    @Override
    public final Object invoke() {
        // Cleared first and on every path, so the reactivate flag is false whatever happens next.
        this.$reactivateDialogState.setValue(Boolean.FALSE);
        // The cast runs before any branch, so the item must be a PlanDetails even though only the
        // forced path uses it.
        PlanDetails planDetails = (PlanDetails) this.$item;
        // Both wrappers are built on every call, but at most one is invoked; kinds 26 and 27 bind
        // them to the downgrade and upsell states.
        ux.a_2 showDowngradeDialog = new StateResetAction(26, this.$downgradeDialogState);
        ux.a_2 showUpsellDialog = new StateResetAction(27, this.$upsellDialogState);
        if (this.$forced) {
            this.$onEvent.invoke(new ManageSubscriptionRequest(planDetails));
        } else if (this.$downgradePendingState != null) {
            showDowngradeDialog.invoke();
        } else {
            SubscriptionPlan subscriptionPlan = this.$plan;
            // The upsell needs both a non-null upsell plan and the chosen plan's
            // shouldUpsellYearlyPlan flag; with either missing, the flow falls through to the
            // variation check.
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
