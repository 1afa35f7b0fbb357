/*
 * Compose restart callback that calls ManageSubscriptionDialog again with the dialog state, the
 * success and failure callbacks and the enabled flag captured at construction. Both mode branches
 * do the same work, and the second argument is not read. The composer argument must be a Composer,
 * or the cast throws.
 */
package app.subscription;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlanUpdateAction implements Function2 {
   public final int mode;
   public final ManageSubscriptionDialogState repository;
   public final Function0 onSuccess;
   public final Function0 onFailure;
   public final boolean enabled;

   public PlanUpdateAction(ManageSubscriptionDialogState repository, Function0 onSuccess, Function0 onFailure, boolean enabled, int changed, int mode) {
      this.mode = mode;
      this.repository = repository;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.enabled = enabled;
   }

   public final Object invoke(Object composer, Object force) {
      switch (this.mode) {
         case 0: {
            Composer $composer = (Composer) composer;
            // The flags passed as the dialog's last argument come from applying updateChangedFlags
            // to the constant 1, so they are the same on every call.
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            SubscriptionViewsKt.ManageSubscriptionDialog(this.repository, this.onSuccess, this.onFailure, this.enabled, $composer, flags);
            break;
         }
         default: {
            Composer $composer = (Composer) composer;
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            SubscriptionViewsKt.ManageSubscriptionDialog(this.repository, this.onSuccess, this.onFailure, this.enabled, $composer, flags);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
