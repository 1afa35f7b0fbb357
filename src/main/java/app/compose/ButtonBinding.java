/*
 * A two-argument callback that ends in a single VeltaVanItem call. Nothing is computed at
 * construction. Each invoke rebuilds only the first flag word from stored state, while the second
 * word is passed as stored.
 */
package app.compose;

/**
 * Stores the arguments of VeltaVanItem and repeats that call with the composer it is given.
 * kind is forwarded, not switched on.
 */
public final class ButtonBinding implements vx.f_2 {
   public final int kind;
   public final String text;
   public final boolean enabled;
   public final boolean selected;
   public final na.q_2 modifier;
   public final boolean visible;
   public final vx.f_2 content;
   public final int iconRes;
   public final vx.a_2 onClick;
   /**
    * invoke forces the low bit on with `| 1`, the same bit IconContent reads as `changed & 1`. A
    * stored 0 therefore becomes 1 before updateChangedFlags.
    */
   public final int flags1;
   public final int flags2;

   public ButtonBinding(int kind, String text, boolean enabled, boolean selected, na.q_2 modifier, boolean visible, vx.f_2 content, int iconRes, vx.a_2 onClick, int flags1, int flags2) {
      this.kind = kind;
      this.text = text;
      this.enabled = enabled;
      this.selected = selected;
      this.modifier = modifier;
      this.visible = visible;
      this.content = content;
      this.iconRes = iconRes;
      this.onClick = onClick;
      this.flags1 = flags1;
      this.flags2 = flags2;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
      ((Integer) second).getClass();
      // Only the Composer is taken from the call; the second argument's value is dropped after the
      // cast above.
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1);
      VeltaVanComposablesKt.VeltaVanItem(this.kind, this.text, this.enabled, this.selected, this.modifier, this.visible, this.content, this.iconRes, this.onClick, composer, changed, this.flags2);
      return kotlin.Unit.INSTANCE;
   }
}
