/*
 * Wraps a pending account-deletion UI state and an action callback as a two-argument function that
 * a Compose composer calls to redraw that screen. The invoke method picks the composable by
 * classId: 0 draws PendingContainer, and any other value draws PendingContent. Both branches pass
 * the same state, callback and changed flags.
 */
package accountdeletion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import functions.Function1;
import functions.Function2;

public final class ActionBinding implements Function2 {
   public final int classId;
   public final AccountDeletionPendingUiState $state;
   public final Function1 $onAction;
   public final int $$changed;

   public ActionBinding(AccountDeletionPendingUiState state, Function1 onAction, int changed, int classId) {
      this.classId = classId;
      $state = state;
      $onAction = onAction;
      $$changed = changed;
   }

   public Object invoke(Object composer, Object changedArg) {
      final int id = classId;
      int changed = $$changed;
      Unit result;
      Function1 onAction;
      AccountDeletionPendingUiState state;
      Composer currentComposer;
      switch (id) {
         case 0:
            state = $state;
            onAction = $onAction;
            currentComposer = (Composer)composer;
            // The changed value captured at construction gets its lowest bit set and goes through
            // updateChangedFlags to form the composable's flags; the second invoke argument is
            // never read.
            changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            AccountDeletionPendingKt.PendingContainer(state, onAction, currentComposer, changed);
            result = Unit.INSTANCE;
            break;
         default:
            state = $state;
            onAction = $onAction;
            currentComposer = (Composer)composer;
            changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            AccountDeletionPendingKt.PendingContent(state, onAction, currentComposer, changed);
            result = Unit.INSTANCE;
      }

      return result;
   }
}
