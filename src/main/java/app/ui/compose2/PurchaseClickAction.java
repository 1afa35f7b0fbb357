/*
 * Handles a plan click by picking exactly one outcome from the captured plan, session and dialog
 * state. The outcomes are sending SelectPlanItem or SubscribeToPlan through onSuccess, invoking a
 * MutableStateAction built over onAction or onSecondAction, or storing dialogState into
 * mutableState. The conditions are tested in a fixed order, so an earlier match wins.
 */
package app.ui.compose2;

import androidx.compose.runtime.MutableState;
import android.app.Activity;

import app.adapters.MutableStateAction;

import app.billing3.PlanItem;
import app.billing3.SubscriptionItem;

import app.subscription2.ContentRequest;
import app.subscription2.DowngradePendingState;
import app.subscription2.SelectPlanItem;
import app.subscription2.SubscribeToPlan;
import app.subscription2.SubscriptionPlan;
import app.subscription2.VariationOne;


public final class PurchaseClickAction implements vx.a_2 {
    public final boolean isSuccess;
    public final vx.d_2 onSuccess;
    public final PlanItem state;
    public final DowngradePendingState existing;
    public final ContentRequest session;
    public final SubscriptionPlan dialogState;
    public final SubscriptionPlan alternate;
    public final Activity activity;
    public final MutableState onAction;
    public final MutableState onSecondAction;
    public final MutableState mutableState;

    public PurchaseClickAction(final boolean isSuccess, final vx.d_2 onSuccess, final PlanItem state, final DowngradePendingState existing, final ContentRequest session, final SubscriptionPlan dialogState, final SubscriptionPlan alternate, final Activity activity, final MutableState unusedState, final MutableState onAction, final MutableState onSecondAction, final MutableState mutableState) {
        this.isSuccess = isSuccess;
        this.onSuccess = onSuccess;
        this.state = state;
        this.existing = existing;
        this.session = session;
        this.dialogState = dialogState;
        this.alternate = alternate;
        this.activity = activity;
        this.onAction = onAction;
        this.onSecondAction = onSecondAction;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke() {
        // The cast runs before any branch, so a PlanItem that is not a SubscriptionItem throws
        // ClassCastException even when isSuccess is false.
        final SubscriptionItem item = (SubscriptionItem)this.state;
        final MutableStateAction showPendingDowngradeDialog = new MutableStateAction(14, this.onAction);
        final MutableStateAction showConfirmDialog = new MutableStateAction(15, this.onSecondAction);
        if (this.isSuccess) {
            this.onSuccess.invoke(new SelectPlanItem(item));
        }
        else if (this.existing != null) {
            showPendingDowngradeDialog.invoke();
        }
        else if (this.alternate != null && this.dialogState.requiresConfirmation) {
            showConfirmDialog.invoke();
        }
        else if (this.session.planVariation instanceof VariationOne) {
            this.mutableState.setValue(this.dialogState);
        }
        else {
            this.onSuccess.invoke(new SubscribeToPlan(this.session.activePlan, this.dialogState, this.session.userId, this.activity));
        }
        return kotlin.Unit.INSTANCE;
    }
}
