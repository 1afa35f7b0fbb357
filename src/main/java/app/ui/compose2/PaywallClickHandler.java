/*
 * Resolves a no-argument paywall callback into exactly one outcome: it clears the loading flag,
 * then sends an event through onResult, runs one of two state actions, or stores the plan in
 * selectedItem. The fields are final and set only by the constructor. The branch still reads
 * current values such as purchaseState.shouldUpsellYearlyPlan and sheetState.planVariation.
 * Conditions are tested in a fixed priority order, and each later branch runs only when every
 * earlier one was false.
 */
package app.ui.compose2;

import android.app.Activity;

import app.lazy.UnitValue;

import app.billing3.PlanItem;
import app.billing3.SubscriptionItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import state.StateAction;

import app.subscription2.DowngradePendingState;
import app.subscription2.SubscribeToPlan;
import app.subscription2.SubscriptionContent;
import subscription.SubscriptionItemSelected;
import app.subscription2.SubscriptionPlan;
import app.subscription2.VariationOne;

public final class PaywallClickHandler implements Function0 {
    public final Activity activity;
    public final DowngradePendingState errorState;
    /**
     * When true this outranks every other condition, so this path only ever sends a
     * SubscriptionItemSelected event.
     */
    public final boolean isPremium;
    public final MutableState isLoading;
    public final MutableState onFailure;
    public final MutableState onSuccess;
    public final Function1 onResult;
    public final SubscriptionPlan purchaseState;
    public final PlanItem retryState;
    public final MutableState selectedItem;
    public final SubscriptionContent sheetState;
    public final SubscriptionPlan pendingRequest;

    public PaywallClickHandler(boolean isPremium, Function1 onResult, PlanItem retryState, DowngradePendingState errorState, SubscriptionContent sheetState, SubscriptionPlan purchaseState, SubscriptionPlan pendingRequest, Activity activity, MutableState isLoading, MutableState onSuccess, MutableState onFailure, MutableState selectedItem) {
        this.isPremium = isPremium;
        this.onResult = onResult;
        this.retryState = retryState;
        this.errorState = errorState;
        this.sheetState = sheetState;
        this.purchaseState = purchaseState;
        this.pendingRequest = pendingRequest;
        this.activity = activity;
        this.isLoading = isLoading;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.selectedItem = selectedItem;
    }

    @Override
    public final Object invoke() {
        this.isLoading.setValue(false);
        // The cast runs before branching, so retryState must be a SubscriptionItem on every path,
        // not just the premium one, or the call ends in a ClassCastException.
        SubscriptionItem subscriptionItem = (SubscriptionItem) this.retryState;
        // Both actions are built on every call, but at most one of them is invoked.
        Function0 action = new StateAction(16, this.onSuccess);
        Function0 action2 = new StateAction(17, this.onFailure);
        if (this.isPremium) {
            this.onResult.invoke(new SubscriptionItemSelected(subscriptionItem));
        } else if (this.errorState != null) {
            action.invoke();
        } else if (this.pendingRequest != null && this.purchaseState.shouldUpsellYearlyPlan) {
            action2.invoke();
        } else if (this.sheetState.planVariation instanceof VariationOne) {
            // VariationOne stores the chosen plan instead of starting a purchase; any other
            // variation falls through to SubscribeToPlan with the sheet's active plan, user id and
            // activity.
            this.selectedItem.setValue(this.purchaseState);
        } else {
            this.onResult.invoke(new SubscribeToPlan(this.sheetState.activePlan, this.purchaseState, this.sheetState.userId, this.activity));
        }
        return UnitValue.INSTANCE;
    }
}
