/*
 * A two-argument callback holding a settings model, an enabled flag, a boxed count and four
 * callbacks. invoke forwards all of them unchanged to PrireRoSettingsBottomSheet on the given
 * Composer.
 */
package app.compose;

import app.generation5.PrireRoSettings;

/**
 * Repeats PrireRoSettingsBottomSheet with the stored model and callbacks; both kinds make the
 * same call.
 */
public final class ToolbarBinding implements vx.f_2 {
   /**
    * Only picks a switch branch in invoke; kind is not forwarded.
    */
   public final int kind;
   public final PrireRoSettings model;
   public final boolean enabled;
   /**
    * A boxed Integer forwarded as is, so a null count reaches PrireRoSettingsBottomSheet without
    * being unboxed here.
    */
   public final Integer count;
   public final vx.a_2 onClick;
   public final vx.d_2 onAdd;
   public final vx.d_2 onRemove;
   public final vx.a_2 onDone;

   public ToolbarBinding(PrireRoSettings model, boolean enabled, Integer count, vx.a_2 onClick, vx.d_2 onAdd, vx.d_2 onRemove, vx.a_2 onDone, int changed, int kind) {
      this.kind = kind;
      this.model = model;
      this.enabled = enabled;
      this.count = count;
      this.onClick = onClick;
      this.onAdd = onAdd;
      this.onRemove = onRemove;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
      case 0: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
         ((Integer) second).getClass();
         // The changed value is the constant 1, so only the low bit, read elsewhere as `changed &
         // 1`, is set before updateChangedFlags.
         int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
         VeltaVanComposablesKt.PrireRoSettingsBottomSheet(this.model, this.enabled, this.count, this.onClick, this.onAdd, this.onRemove, this.onDone, composer, changed);
         break;
      }
      default: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
         ((Integer) second).getClass();
         int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
         VeltaVanComposablesKt.PrireRoSettingsBottomSheet(this.model, this.enabled, this.count, this.onClick, this.onAdd, this.onRemove, this.onDone, composer, changed);
         break;
      }
      }

      return kotlin.Unit.INSTANCE;
   }
}
