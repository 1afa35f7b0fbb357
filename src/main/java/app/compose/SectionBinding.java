/*
 * Replays one TokenCostFooter call on the Composer that invoke receives, using the stored kind,
 * callbacks, modifier, text and flags.
 */
package app.compose;

public final class SectionBinding implements vx.f_2 {
   /**
    * Forwarded as TokenCostFooter's first argument; invoke never branches on it.
    */
   public final int kind;
   public final boolean enabled;
   public final vx.d_2 onValueChange;
   public final vx.a_2 onClick;
   public final na.q_2 modifier;
   public final String text;
   public final boolean selected;
   /**
    * First flag word, given its low bit before updateChangedFlags; for example, 2 becomes 3.
    */
   public final int flags1;
   /**
    * Passed as the last argument without going through updateChangedFlags.
    */
   public final int flags2;

   public SectionBinding(int kind, boolean enabled, vx.d_2 onValueChange, vx.a_2 onClick, na.q_2 modifier, String text, boolean selected, int flags1, int flags2) {
      this.kind = kind;
      this.enabled = enabled;
      this.onValueChange = onValueChange;
      this.onClick = onClick;
      this.modifier = modifier;
      this.text = text;
      this.selected = selected;
      this.flags1 = flags1;
      this.flags2 = flags2;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Only the composer is used; the second argument is cast and dropped.
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
      ((Integer) second).getClass();
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1);
      VeltaVanComposablesKt.TokenCostFooter(this.kind, this.enabled, this.onValueChange, this.onClick, this.modifier, this.text, this.selected, composer, changed, this.flags2);
      return kotlin.Unit.INSTANCE;
   }
}
