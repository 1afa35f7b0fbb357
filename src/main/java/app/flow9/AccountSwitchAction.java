/*
 * Applies the same first-match decision order as AccountNavigationAction when invoke runs, but
 * without clearing any loading state first. Force navigation sends ManagePurchase to onDismiss,
 * and a pending downgrade session runs the callback over pendingAction. A yearly upsell with a
 * secondary account runs the callback over conflictAction, and a VariationOneState variation
 * stores primaryAccount in retryAction. Everything else sends a SubscribeToPlanRequest built from
 * the content state and activity.
 */
package app.flow9;

import android.app.Activity;

import androidx.compose.runtime.MutableState;

import compose.lazy.ActionCallback;

import app.billing.model.PurchaseDetails;

import app.subscription3.ContentState;
import app.subscription3.DowngradePendingState;
import app.subscription3.ManagePurchase;
import app.subscription3.SubscribeToPlanRequest;
import app.subscription3.SubscriptionPlanState;
import app.subscription3.VariationOneState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountSwitchAction implements Function0 {
    public final MutableState retryAction;
    public final Activity activity;
    public final boolean forceNavigate;
    public final MutableState conflictAction;
    public final ContentState state;
    public final app.billing.model.PurchaseItem navigator;
    public final MutableState pendingAction;
    public final DowngradePendingState session;
    public final SubscriptionPlanState primaryAccount;
    public final SubscriptionPlanState secondaryAccount;
    public final Function1 onDismiss;

    public AccountSwitchAction(boolean forceNavigate, Function1 onDismiss, app.billing.model.PurchaseItem navigator, DowngradePendingState session, ContentState state, SubscriptionPlanState primaryAccount, SubscriptionPlanState secondaryAccount, Activity activity, MutableState loading, MutableState pendingAction, MutableState conflictAction, MutableState retryAction) {
        this.forceNavigate = forceNavigate;
        this.onDismiss = onDismiss;
        this.navigator = navigator;
        this.session = session;
        this.state = state;
        this.primaryAccount = primaryAccount;
        this.secondaryAccount = secondaryAccount;
        this.activity = activity;
        this.pendingAction = pendingAction;
        this.conflictAction = conflictAction;
        this.retryAction = retryAction;
    }

    @Override
    public final Object invoke() {
        PurchaseDetails purchaseDetails = (PurchaseDetails) this.navigator;
        // Both callbacks are created on every call, but at most one of them is invoked.
        Function0 value = new ActionCallback(0x18, this.pendingAction);
        Function0 value2 = new ActionCallback(0x19, this.conflictAction);
        if (this.forceNavigate) {
            Object obj = new ManagePurchase(purchaseDetails);
            this.onDismiss.invoke(obj);
            return Unit.INSTANCE;
        }
        // A non-null session takes priority over the upsell and variation checks, so with a
        // pending downgrade this call sends no plan request.
        if (this.session != null) {
            value.invoke();
            return Unit.INSTANCE;
        }
        if (this.secondaryAccount != null && this.primaryAccount.shouldUpsellYearlyPlan) {
            value2.invoke();
            return Unit.INSTANCE;
        }
        if (this.state.planVariation instanceof VariationOneState) {
            this.retryAction.setValue(this.primaryAccount);
            return Unit.INSTANCE;
        }
        // activePlan and userId are read only on this last path, after every other case has
        // returned.
        String str = this.state.activePlan;
        String str2 = this.state.userId;
        Object next = new SubscribeToPlanRequest(str, this.primaryAccount, str2, this.activity);
        this.onDismiss.invoke(next);
        return Unit.INSTANCE;
    }
}
