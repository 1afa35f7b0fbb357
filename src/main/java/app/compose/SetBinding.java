/*
 * A two-argument callback whose invoke ignores the integer it receives and draws GarviNiaRowsSheet
 * on the given Composer with the captured set and click handler.
 */
package app.compose;

import java.util.Set;

/**
 * Repeats GarviNiaRowsSheet with the stored set and click handler. Both kinds make the
 * same call.
 */
public final class SetBinding implements vx.f_2 {
   public final int kind;
   /**
    * Passed to GarviNiaRowsSheet as is; this class neither copies nor reads the set.
    */
   public final Set items;
   public final vx.a_2 onClick;

   public SetBinding(Set items, vx.a_2 onClick, int changed, int kind) {
      this.kind = kind;
      this.items = items;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
      ((Integer) second).getClass();
      switch (kind) {
      case 0: {
         // The changed value is the constant 1, so only the low bit, the one read as `changed & 1`
         // elsewhere, is set.
         int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
         VeltaVanComposablesKt.GarviNiaRowsSheet(this.items, this.onClick, composer, changed);
         break;
      }
      default: {
         int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
         VeltaVanComposablesKt.GarviNiaRowsSheet(this.items, this.onClick, composer, changed);
         break;
      }
      }

      return kotlin.Unit.INSTANCE;
   }
}
