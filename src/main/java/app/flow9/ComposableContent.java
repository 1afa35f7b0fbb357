/*
 * Composable body that keeps one AccountNavigationAction across recompositions and hands it to
 * ConfirmDialog as the dialog's action. On each call it unpacks the Composer and the flag integer
 * and skips the group when shouldExecute says so. Otherwise it compares the captured inputs with
 * those of the previous pass. A new action is built and stored only when those checked inputs
 * differ or nothing has been stored yet, so the dialog runs an action built from the latest
 * checked inputs.
 */
package app.flow9;

import android.app.Activity;

import app.tokens.ui.AppAlertDialogDefaults;

import app.subscription3.ContentState;
import app.subscription3.DowngradePendingState;
import app.subscription3.SubscriptionPlanState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import n9.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
    public final MutableState conflictAction;
    public final boolean forceNavigate;
    public final Activity activity;
    public final MutableState retryAction;
    public final ContentState state;
    public final app.billing.model.PurchaseItem navigator;
    public final MutableState loading;
    public final SubscriptionPlanState secondaryAccount;
    public final MutableState pendingAction;
    public final SubscriptionPlanState primaryAccount;
    public final Function1 onDismiss;
    public final DowngradePendingState session;

    public ComposableContent(boolean forceNavigate, Function1 onDismiss, app.billing.model.PurchaseItem navigator, DowngradePendingState session, ContentState state, SubscriptionPlanState primaryAccount, SubscriptionPlanState secondaryAccount, Activity activity, MutableState loading, MutableState pendingAction, MutableState conflictAction, MutableState retryAction) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be an Integer; its low two bits drive the skip decision below.
        final int nInt = (Integer) obj2;
        // Example: flags of 2 give z false and i 0; flags of 0, 1 or 3 give z true, and odd flags
        // give i 1.
        boolean z = (nInt & 3) != 2;
        int i = nInt & 1;
        s_2 composerImpl = (s_2) composer;
        if (composerImpl.shouldExecute(z, i)) {
            // The non-short-circuit | makes all eight calls run even after one returns true. Only
            // forceNavigate through activity are checked. The four MutableState holders are not, so a new
            // holder alone does not rebuild the action.
            boolean zChanged = composerImpl.changed(this.forceNavigate) | composerImpl.f(this.onDismiss) | composerImpl.changedInstance(this.navigator) | composerImpl.changedInstance(this.session) | composerImpl.changedInstance(this.state) | composerImpl.changedInstance(this.primaryAccount) | composerImpl.changedInstance(this.secondaryAccount) | composerImpl.changedInstance(this.activity);
            // rememberedValue returns what updateRememberedValue stored at this slot on an earlier
            // pass.
            Object objRememberedValue = composerImpl.rememberedValue();
            // The action is rebuilt when the combined check is true or when K() returns Composer.Empty.
            // Otherwise the kept action is reused with its earlier captured values.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                AccountNavigationAction accountNavigationAction = new AccountNavigationAction(
                        this.forceNavigate,
                        this.onDismiss,
                        this.navigator,
                        this.session,
                        this.state,
                        this.primaryAccount,
                        this.secondaryAccount,
                        this.activity,
                        this.loading,
                        this.pendingAction,
                        this.conflictAction,
                        this.retryAction
                );
                // Storing the new action before using it means the next pass compares against
                // these inputs and reuses this instance if none changed.
                composerImpl.updateRememberedValue(accountNavigationAction);
                objRememberedValue = accountNavigationAction;
            }
            // The remembered value is cast to Function0, so whatever was stored in this slot must
            // be an action of that type.
            AppAlertDialogDefaults.INSTANCE.ConfirmDialog(null, 0L, (Function0) objRememberedValue, composerImpl, 0, 3);
        } else {
            // When shouldExecute returns false nothing is rebuilt or shown anew; the group is
            // skipped.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
