/*
 * Captures every argument of one VeltaVanItemContent call in final fields so that call can be made
 * again later on whatever Composer is handed to invoke. The constructor only copies its
 * parameters. invoke reads them back in declaration order and appends the composer and three flag
 * words, so the field order must track the composable's parameter order.
 */
package app.compose;

import colors.ColorsScheme;

import rows.RowState;

/**
 * Stores the arguments of VeltaVanItemContent, including both modifier and contentModifier, and
 * repeats that call with the composer it is given.
 */
public final class ActionRowBinding implements vx.f_2 {
   public final RowState state;
   public final na.q_2 modifier;
   public final na.q_2 contentModifier;
   public final ColorsScheme colors;
   public final kb.r_2 shape;
   public final String title;
   public final String subtitle;
   public final boolean enabled;
   public final boolean selected;
   public final boolean expanded;
   public final vx.f_2 icon;
   public final boolean hasDivider;
   public final int count;
   public final boolean dismissible;
   public final vx.a_2 onDismiss;
   /**
    * First changed-flag word. invoke sets its low bit with `| 1` before passing it to
    * updateChangedFlags, so a stored 6 goes in as 7.
    */
   public final int flags1;
   public final int flags2;
   /**
    * Passed on exactly as stored, unlike flags1 and flags2, which both go through
    * updateChangedFlags.
    */
   public final int flags3;

   public ActionRowBinding(RowState state, na.q_2 modifier, na.q_2 contentModifier, ColorsScheme colors, kb.r_2 shape, String title, String subtitle, boolean enabled, boolean selected, boolean expanded, vx.f_2 icon, boolean hasDivider, int count, boolean dismissible, vx.a_2 onDismiss, int flags1, int flags2, int flags3) {
      this.state = state;
      this.modifier = modifier;
      this.contentModifier = contentModifier;
      this.colors = colors;
      this.shape = shape;
      this.title = title;
      this.subtitle = subtitle;
      this.enabled = enabled;
      this.selected = selected;
      this.expanded = expanded;
      this.icon = icon;
      this.hasDivider = hasDivider;
      this.count = count;
      this.dismissible = dismissible;
      this.onDismiss = onDismiss;
      this.flags1 = flags1;
      this.flags2 = flags2;
      this.flags3 = flags3;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The composer is the only input taken from the call. The Integer that follows is cast but
      // its value is ignored, so a null or non-Integer second argument throws before anything is
      // drawn.
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
      ((Integer) second).getClass();
      int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1);
      int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags2);
      VeltaVanComposablesKt.VeltaVanItemContent(this.state, this.modifier, this.contentModifier, this.colors, this.shape, this.title, this.subtitle, this.enabled, this.selected, this.expanded, this.icon, this.hasDivider, this.count, this.dismissible, this.onDismiss, composer, changed1, changed2, this.flags3);
      return kotlin.Unit.INSTANCE;
   }
}
