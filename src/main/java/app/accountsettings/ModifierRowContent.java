/*
 * Wraps either the delete button or the cancel button of the delete-account screen as a
 * two-argument function, choosing by mode: 0 draws deleteButton and anything else draws
 * cancelButton.
 */
package app.accountsettings;

import androidx.compose.runtime.Composer;
import app.dispatch.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierRowContent implements Function2 {
  public final int mode;
  public final Function1 onAction;
  public final androidx.compose.ui.Modifier state;
  public final int flags;
  public final int extraFlags;

  /**
   * Parameters arrive as callback, modifier, flags, extra flags and mode, and are stored under the
   * names onAction, state, flags and extraFlags.
   */
  public ModifierRowContent(
      Function1 function1,
      androidx.compose.ui.Modifier modifier2,
      int i,
      int changed, int mode) {
    this.mode = mode;
    this.onAction = function1;
    this.state = modifier2;
    this.flags = i;
    this.extraFlags = changed;
  }

  @Override
  public final Object invoke(Object composer, Object emittableClass) {
    int mode = this.mode;
    Composer composer2 = (Composer) composer;
    switch (mode) {
      case 0:
        // flags gets its low bit set before s_2.K, while extraFlags is passed unchanged to both
        // buttons.
        DeleteAccountScreenKt.deleteButton(
            onAction,
            state,
            composer2,
            s_2.K(flags | 1),
            extraFlags);
        break;
      default:
        DeleteAccountScreenKt.cancelButton(
            onAction,
            state,
            composer2,
            s_2.K(flags | 1),
            extraFlags);
        break;
    }
    return Unit.INSTANCE;
  }
}
