/*
 * Captures the arguments of DaldaZaMenu.DaldaZaMenuPopup at construction and replays
 * them on invoke, so one popup call becomes a two-argument composable function.
 */
package app.fenvelia;

import androidx.compose.runtime.Composer;
import app.ui.buttons.ButtonState;

import app.dispatch.s_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromptOptionsContent implements Function2 {
  public final boolean enabled;
  public final List options;
  public final Function1 onSelect;
  public final Function0 onDismiss;
  public final ButtonState modifier;
  public final long version;

  public PromptOptionsContent(
      boolean enabled,
      List options,
      Function1 onSelect,
      Function0 onDismiss,
      ButtonState modifier,
      long version,
      int flags) {
    this.enabled = enabled;
    this.options = options;
    this.onSelect = onSelect;
    this.onDismiss = onDismiss;
    this.modifier = modifier;
    this.version = version;
  }

  @Override
  public final Object invoke(Object composer, Object emittableClass) {
    Composer composer2 = (Composer) composer;
    // Only the first invoke argument is used, cast to the composer; the second is ignored, and the
    // flag value passed on always comes from the same constant through s_2.K.
    DaldaZaMenu.DaldaZaMenuPopup(
        this.enabled,
        this.options,
        this.onSelect,
        this.onDismiss,
        this.modifier,
        this.version,
        composer2,
        s_2.K(196609));
    return Unit.INSTANCE;
  }
}
