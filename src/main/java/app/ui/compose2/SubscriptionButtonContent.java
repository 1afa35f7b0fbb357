/*
 * Composable content for a subscription plan button: it decides whether to run, compares the
 * captured inputs with the values stored in the composer, keeps or rebuilds a
 * SubscriptionButtonAction as the click handler, and renders DialogButtons.ActionButton with it.
 * The action receives the same captured objects, including the four MutableState holders.
 */
package app.ui.compose2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import android.app.Activity;

import app.billing3.PlanItem;

import app.dialogs.DialogButtons;

import app.subscription2.DowngradePendingState;
import app.subscription2.SubscriptionContent;
import app.subscription2.SubscriptionPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class SubscriptionButtonContent implements Function2 {
   public final boolean enabled;
   public final Function1 onEvent;
   public final PlanItem planItem;
   public final SubscriptionContent content;
   public final DowngradePendingState downgradeState;
   public final SubscriptionPlan currentPlan;
   public final SubscriptionPlan selectedPlan;
   public final Activity activity;
   public final MutableState confirmState;
   public final MutableState errorState;
   public final MutableState progressState;
   public final MutableState mismatchState;

   /**
    * Every argument is kept as-is; invoke reads these fields on each recomposition.
    */
   public SubscriptionButtonContent(boolean enabled, Function1 onEvent, PlanItem planItem, SubscriptionContent content, DowngradePendingState downgradeState, SubscriptionPlan currentPlan, SubscriptionPlan selectedPlan, Activity activity, MutableState confirmState, MutableState errorState, MutableState progressState,
         MutableState mismatchState) {
      this.enabled = enabled;
      this.onEvent = onEvent;
      this.planItem = planItem;
      this.content = content;
      this.downgradeState = downgradeState;
      this.currentPlan = currentPlan;
      this.selectedPlan = selectedPlan;
      this.activity = activity;
      this.confirmState = confirmState;
      this.errorState = errorState;
      this.progressState = progressState;
      this.mismatchState = mismatchState;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedFlags) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
      int flags = (Integer) changedFlags;
      // Bits 0 and 1 describe whether the caller's parameters changed; only the value 2 in those
      // bits lets the body skip, so 0, 1 and 3 all count as changed.
      boolean parametersChanged = (flags & 3) != 2;
      int forceFlag = flags & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // When execution is not needed, skipToGroupEnd below keeps the previously emitted button.
      if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
         boolean enabled = this.enabled;
         // The checks use | rather than || so that every call runs; each one reads and updates the
         // next remembered slot, and their order must stay fixed between recompositions.
         boolean changed = composerImpl.changed(enabled);
         Function1 onEvent = this.onEvent;
         changed = changed | composerImpl.changed(onEvent);
         PlanItem planItem = this.planItem;
         // changed compares the boolean and the function by equality, while changedInstance
         // compares the objects by identity, so an equal but new PlanItem still counts as a
         // change.
         changed = changed | composerImpl.changedInstance(planItem);
         SubscriptionContent content = this.content;
         changed = changed | composerImpl.changedInstance(content);
         DowngradePendingState downgradeState = this.downgradeState;
         changed = changed | composerImpl.changedInstance(downgradeState);
         SubscriptionPlan currentPlan = this.currentPlan;
         changed = changed | composerImpl.changedInstance(currentPlan);
         SubscriptionPlan selectedPlan = this.selectedPlan;
         changed = changed | composerImpl.changedInstance(selectedPlan);
         Activity activity = this.activity;
         changed = changed | composerImpl.changedInstance(activity);
         // Reuse the remembered click action unless one of its inputs changed.
         Object remembered = composerImpl.rememberedValue();
         // On first composition the slot holds the empty marker, so an action is created even if
         // nothing was reported as changed.
         if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // The four MutableState state holders are captured but not compared above, so a change to them
            // alone keeps the old action.
            SubscriptionButtonAction action = new SubscriptionButtonAction(enabled, onEvent, planItem, content, downgradeState, currentPlan, selectedPlan, activity, confirmState, errorState, progressState, mismatchState);
            composerImpl.updateRememberedValue(action);
            remembered = action;
         }
         Function0 onClick = (Function0) remembered;
         // null and 0L fill the first two parameters; onClick is the only value taken from this
         // class.
         DialogButtons.INSTANCE.ActionButton(null, 0L, onClick, composer, 0, 3);
      } else {
         composerImpl.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
