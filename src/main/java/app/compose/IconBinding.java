/*
 * Replays TokenInfo with the stored icon resource and enabled flag on the Composer passed to
 * invoke.
 */
package app.compose;

public final class IconBinding implements vx.f_2 {
   public final int iconRes;
   public final boolean enabled;
   public final int flags;

   /**
    * The argument order is iconRes, flags, enabled, which differs from the field order.
    */
   public IconBinding(int iconRes, int flags, boolean enabled) {
      this.iconRes = iconRes;
      this.enabled = enabled;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
      ((Integer) second).intValue();
      // The stored flags get their low bit set, so a stored 4 is passed on as 5.
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      VeltaVanComposablesKt.TokenInfo(this.iconRes, this.enabled, composer, changed);
      return kotlin.Unit.INSTANCE;
   }
}
