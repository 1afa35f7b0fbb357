/*
 * Captures all arguments of one PromptTextField call and replays that call when invoke gets a
 * Composer. The arguments include the field state, callbacks, slot lambdas, colors and shape. The
 * constructor copies its parameters without checks. invoke adds the composer and four changed-flag
 * words: three pass through updateChangedFlags and the last is passed as stored. Every value is
 * forwarded in field order, so a new PromptTextField parameter must be added at the same position
 * in the constructor, the fields and the call.
 */
package app.compose;

import drawing.DrawingStyle;

import app.imagegen.OnboardingState;

import app.ui5.FieldState;

public final class TextFieldBinding implements vx.f_2 {
   public final FieldState state;
   public final na.q_2 modifier;
   public final vx.d_2 onValueChange;
   public final vx.d_2 onFocusChange;
   public final vx.a_2 leadingIcon;
   public final vx.a_2 trailingIcon;
   public final vx.a_2 onClear;
   public final vx.f_2 content;
   public final OnboardingState colors;
   public final boolean enabled;
   public final boolean readOnly;
   public final String label;
   public final vx.f_2 supportingText;
   public final boolean singleLine;
   public final vx.a_2 onDone;
   public final String hint;
   public final vx.a_2 onFocus;
   public final vx.a_2 onTap;
   public final vx.d_2 onKeyEvent;
   public final boolean isError;
   public final boolean isCounter;
   public final vx.f_2 prefix;
   public final vx.f_2 suffix;
   public final boolean visible;
   public final DrawingStyle shape;
   public final boolean hasIcon;
   /**
    * First changed-flag word. invoke ORs in 1 before updateChangedFlags, so a stored 8 goes in as
    * 9.
    */
   public final int flags1;
   /**
    * Like flags3, this goes through updateChangedFlags with no bit added.
    */
   public final int flags2;
   public final int flags3;
   /**
    * Passed to PromptTextField exactly as stored, after the three normalized words.
    */
   public final int flags4;

   public TextFieldBinding(FieldState state, na.q_2 modifier, vx.d_2 onValueChange, vx.d_2 onFocusChange, vx.a_2 leadingIcon, vx.a_2 trailingIcon, vx.a_2 onClear, vx.f_2 content, OnboardingState colors, boolean enabled, boolean readOnly, String label, vx.f_2 supportingText, boolean singleLine, vx.a_2 onDone, String hint, vx.a_2 onFocus, vx.a_2 onTap, vx.d_2 onKeyEvent, boolean isError, boolean isCounter, vx.f_2 prefix, vx.f_2 suffix, boolean visible, DrawingStyle shape, boolean hasIcon, int flags1, int flags2, int flags3, int flags4) {
      this.state = state;
      this.modifier = modifier;
      this.onValueChange = onValueChange;
      this.onFocusChange = onFocusChange;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.onClear = onClear;
      this.content = content;
      this.colors = colors;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.label = label;
      this.supportingText = supportingText;
      this.singleLine = singleLine;
      this.onDone = onDone;
      this.hint = hint;
      this.onFocus = onFocus;
      this.onTap = onTap;
      this.onKeyEvent = onKeyEvent;
      this.isError = isError;
      this.isCounter = isCounter;
      this.prefix = prefix;
      this.suffix = suffix;
      this.visible = visible;
      this.shape = shape;
      this.hasIcon = hasIcon;
      this.flags1 = flags1;
      this.flags2 = flags2;
      this.flags3 = flags3;
      this.flags4 = flags4;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
      ((Integer) second).getClass();
      // Only the Composer from the call is used. The cast above discards the Integer's value, and
      // a null or any other type throws before PromptTextField runs.
      int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1);
      int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags2);
      int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags3);
      // Twenty-six stored values precede the composer, in field declaration order.
      VeltaVanComposablesKt.PromptTextField(this.state, this.modifier, this.onValueChange, this.onFocusChange, this.leadingIcon, this.trailingIcon, this.onClear, this.content, this.colors, this.enabled, this.readOnly, this.label, this.supportingText, this.singleLine, this.onDone, this.hint, this.onFocus, this.onTap, this.onKeyEvent, this.isError, this.isCounter, this.prefix, this.suffix, this.visible, this.shape, this.hasIcon, composer, changed1, changed2, changed3, this.flags4);
      return kotlin.Unit.INSTANCE;
   }
}
