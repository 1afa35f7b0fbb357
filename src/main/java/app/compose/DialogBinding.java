/*
 * Captures the arguments of one GenerationPanel call and replays that call whenever invoke
 * receives a Composer. The arguments include the field state, controller, transition state and
 * effect, and several callbacks. invoke only adds the composer and two changed-flag words. No
 * argument is checked or transformed, so each field reaches GenerationPanel exactly as the
 * constructor got it.
 */
package app.compose;

import app.imagegen.OnboardingState;

import app.billing4.ShareTarget;

import app.ui5.FieldState;

import transition.TransitionEffect;
import transition.TransitionState;

/**
 * Fields are forwarded in declaration order, which is also the constructor's order. A new
 * GenerationPanel parameter must therefore be added at the matching position in the constructor,
 * the fields and the call.
 */
public final class DialogBinding implements vx.f_2 {
   public final FieldState state;
   public final OnboardingState colors;
   public final ShareTarget controller;
   public final vx.a_2 onBack;
   public final vx.a_2 onNext;
   public final vx.a_2 onCancel;
   public final vx.f_2 content;
   public final vx.a_2 onSubmit;
   public final vx.d_2 onChange;
   public final TransitionState sheetState;
   public final TransitionEffect options;
   public final boolean enabled;
   public final boolean readOnly;
   public final vx.a_2 onDismiss;
   public final String title;
   public final vx.a_2 onAction;
   public final boolean visible;
   public final boolean dismissible;
   public final vx.f_2 trailing;
   public final String subtitle;
   public final boolean hasIcon;
   /**
    * The second flag word. It goes through updateChangedFlags without the `| 1` that the first
    * word gets in the other bindings.
    */
   public final int flags;

   public DialogBinding(FieldState state, OnboardingState colors, ShareTarget controller, vx.a_2 onBack, vx.a_2 onNext, vx.a_2 onCancel, vx.f_2 content, vx.a_2 onSubmit, vx.d_2 onChange, TransitionState sheetState, TransitionEffect options, boolean enabled, boolean readOnly, vx.a_2 onDismiss, String title, vx.a_2 onAction, boolean visible, boolean dismissible, vx.f_2 trailing, String subtitle, boolean hasIcon, int changed, int flags) {
      this.state = state;
      this.colors = colors;
      this.controller = controller;
      this.onBack = onBack;
      this.onNext = onNext;
      this.onCancel = onCancel;
      this.content = content;
      this.onSubmit = onSubmit;
      this.onChange = onChange;
      this.sheetState = sheetState;
      this.options = options;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.onDismiss = onDismiss;
      this.title = title;
      this.onAction = onAction;
      this.visible = visible;
      this.dismissible = dismissible;
      this.trailing = trailing;
      this.subtitle = subtitle;
      this.hasIcon = hasIcon;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
      ((Integer) second).getClass();
      // The first flag word is the constant 65 rather than a stored value. 65 is odd, so the low
      // bit read elsewhere as `changed & 1` is set here as well.
      int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65);
      int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags);
      VeltaVanComposablesKt.GenerationPanel(this.state, this.colors, this.controller, this.onBack, this.onNext, this.onCancel, this.content, this.onSubmit, this.onChange, this.sheetState, this.options, this.enabled, this.readOnly, this.onDismiss, this.title, this.onAction, this.visible, this.dismissible, this.trailing, this.subtitle, this.hasIcon, composer, changed1, changed2);
      return kotlin.Unit.INSTANCE;
   }
}
