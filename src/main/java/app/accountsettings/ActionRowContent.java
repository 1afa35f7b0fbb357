/*
 * Wraps one of two delete-account composables as a two-argument function: mode 0 draws the
 * confirmation dialog and any other mode draws the account deletion content. Both get the same
 * state, callback and flags, with the low bit set.
 */
package app.accountsettings;

import androidx.compose.runtime.Composer;
import app.dispatch.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionRowContent implements Function2 {
  public final int mode;
  public final ContentState state;
  public final Function1 onAction;
  public final int flags;

  public ActionRowContent(ContentState state, Function1 onAction, int flags, int mode) {
    this.mode = mode;
    this.state = state;
    this.onAction = onAction;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object emittableClass) {
    int mode = this.mode;
    Composer composer2 = (Composer) composer;
    // Only the composer argument is read; the second invoke argument has no effect.
    switch (mode) {
      case 0:
        DeleteAccountScreenKt.confirmationDialog(
            state, onAction, composer2, s_2.K(flags | 1));
        break;
      default:
        DeleteAccountScreenKt.deleteAccountContent(
            state, onAction, composer2, s_2.K(flags | 1));
        break;
    }
    return Unit.INSTANCE;
  }
}
