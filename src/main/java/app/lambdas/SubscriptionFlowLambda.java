/*
 * Composable content that renders a confirm dialog button whose click runs a
 * SubscriptionClickAction built from the captured plan, item, content and dialog states. The
 * action is remembered across recompositions and rebuilt only when one of the compared captured
 * values changes, so the callback follows current inputs without being recreated on every pass.
 * All captured values and state holders are handed to the action unchanged.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import android.app.Activity;

import app.subscription.Content;
import app.subscription.DowngradePendingState;
import app.subscription.SubscriptionPlan;

import app.billing.state.PlanItem;

import app.core2.LeoAlertDialogDefaults;


public final class SubscriptionFlowLambda implements ux.f_2 {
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

    public SubscriptionFlowLambda(boolean z, ux.d_2 function1, PlanItem planItem, DowngradePendingState downgradePendingState, Content content, SubscriptionPlan subscriptionPlan, SubscriptionPlan subscriptionPlan2, Activity activity, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs only when O accepts these two values, and R is called otherwise. shouldRun
        // is false only when the low two bits equal 2: intValue 2 gives false, while 0 or 3 gives
        // true.
        boolean shouldRun = (intValue & 3) != 2;
        int skipFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
            boolean forced = this.$forced;
            // The change flags are OR-ed without short-circuiting, so every comparison runs
            // whatever the earlier results; forced goes through g, onEvent through f, and the
            // object values through h.
            boolean changed = composerImpl.changed(forced);
            ux.d_2 function1 = this.$onEvent;
            boolean changed2 = changed | composerImpl.changed(function1);
            PlanItem planItem = this.$item;
            boolean changed3 = changed2 | composerImpl.changedInstance(planItem);
            DowngradePendingState downgradePendingState = this.$downgradePendingState;
            boolean changed4 = changed3 | composerImpl.changedInstance(downgradePendingState);
            Content content = this.$content;
            boolean changed5 = changed4 | composerImpl.changedInstance(content);
            SubscriptionPlan subscriptionPlan = this.$plan;
            boolean changed6 = changed5 | composerImpl.changedInstance(subscriptionPlan);
            SubscriptionPlan subscriptionPlan2 = this.$upsellPlan;
            boolean changed7 = changed6 | composerImpl.changedInstance(subscriptionPlan2);
            Activity activity = this.$activity;
            boolean changed8 = changed7 | composerImpl.changedInstance(activity);
            Object rememberedValue = composerImpl.rememberedValue();
            // The four dialog state holders are not compared, so the action is rebuilt only when
            // one of the eight compared values changed or the slot read from L still holds Composer.Empty;
            // the new action is stored with h0 before use.
            if (changed8 || rememberedValue == Composer.Companion.getEmpty()) {
                SubscriptionClickAction clickAction = new SubscriptionClickAction(forced, function1, planItem, downgradePendingState, content, subscriptionPlan, subscriptionPlan2, activity, this.$reactivateDialogState, this.$downgradeDialogState, this.$upsellDialogState, this.$selectedPlanState);
                composerImpl.updateRememberedValue(clickAction);
                rememberedValue = clickAction;
            }
            LeoAlertDialogDefaults.INSTANCE.ConfirmDialog(null, 0L, (ux.a_2) rememberedValue, composer, 0, 3);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
