/*
 * Decides what happens when the confirm action of a subscription dialog fires, checking its
 * captured inputs in a fixed order and acting on the first match. It first clears the loading
 * state. It then does one of these: sends a ManagePurchase or a SubscribeToPlanRequest to
 * onDismiss, runs one of two ActionCallback wrappers built over pendingAction and conflictAction,
 * or stores primaryAccount in retryAction. All inputs are captured at construction, so a changed
 * input needs a new instance.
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

public final class AccountNavigationAction implements Function0 {
    public final MutableState retryAction;
    public final boolean forceNavigate;
    public final Activity activity;
    public final MutableState conflictAction;
    public final ContentState state;
    public final app.billing.model.PurchaseItem navigator;
    public final MutableState loading;
    public final MutableState pendingAction;
    public final SubscriptionPlanState primaryAccount;
    public final SubscriptionPlanState secondaryAccount;
    public final Function1 onDismiss;
    public final DowngradePendingState session;

    public AccountNavigationAction(boolean forceNavigate, Function1 onDismiss, app.billing.model.PurchaseItem navigator, DowngradePendingState session, ContentState state, SubscriptionPlanState primaryAccount, SubscriptionPlanState secondaryAccount, Activity activity, MutableState loading, MutableState pendingAction, MutableState conflictAction, MutableState retryAction) {
        this.forceNavigate = forceNavigate;
        this.onDismiss = onDismiss;
        this.navigator = navigator;
        this.session = session;
        this.state = state;
        this.primaryAccount = primaryAccount;
        this.secondaryAccount = secondaryAccount;
        this.activity = activity;
        this.loading = loading;
        this.pendingAction = pendingAction;
        this.conflictAction = conflictAction;
        this.retryAction = retryAction;
    }

    @Override
    public final Object invoke() {
        // Loading is cleared before any branch, so it ends false whichever outcome follows.
        this.loading.setValue(Boolean.FALSE);
        // The cast needs navigator to be a PurchaseDetails or null; any other PurchaseItem throws
        // ClassCastException here, before any branch runs.
        PurchaseDetails purchaseDetails = (PurchaseDetails) this.navigator;
        Function0 value = new ActionCallback(0x1a, this.pendingAction);
        Function0 value2 = new ActionCallback(0x1b, this.conflictAction);
        if (this.forceNavigate) {
            Object obj = new ManagePurchase(purchaseDetails);
            this.onDismiss.invoke(obj);
            return Unit.INSTANCE;
        }
        if (this.session != null) {
            value.invoke();
            return Unit.INSTANCE;
        }
        // primaryAccount is read here only when secondaryAccount is non-null. Example: session
        // null, secondaryAccount set, shouldUpsellYearlyPlan false and a non-VariationOneState
        // variation fall through to the subscribe request below.
        if (this.secondaryAccount != null && this.primaryAccount.shouldUpsellYearlyPlan) {
            value2.invoke();
            return Unit.INSTANCE;
        }
        if (this.state.planVariation instanceof VariationOneState) {
            this.retryAction.setValue(this.primaryAccount);
            return Unit.INSTANCE;
        }
        String str = this.state.activePlan;
        String str2 = this.state.userId;
        Object next = new SubscribeToPlanRequest(str, this.primaryAccount, str2, this.activity);
        this.onDismiss.invoke(next);
        return Unit.INSTANCE;
    }
}
