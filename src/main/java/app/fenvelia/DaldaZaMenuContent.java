/*
 * Serves as a composable two-argument callback with two modes, chosen by which constructor ran.
 * Kind 0 draws a Scaffold tagged "DaldaZaMenuPopup" around a body built from the item list
 * and the selection callback. Kind 1 draws a DetailRow. The fields are typed Object so both modes
 * can share them, and invoke casts them back according to kind.
 */
package app.fenvelia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.components.v2_2;

import app.events.EventData;
import app.graphics.Scaffold;
import app.rows.DetailRow;
import app.ui.topbar.TopBarState;

import app.dispatch.s_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DaldaZaMenuContent implements Function2 {
  /**
   * Set to 0 by the first constructor and 1 by the second; invoke relies on it to know the real
   * types behind host, items and onSelect.
   */
  public final int kind;
  public final Object host;
  public final Object items;
  public final long timestamp;
  public final Object onSelect;

  public DaldaZaMenuContent(
      TopBarState state,
      long timestamp,
      List items,
      Function1 onSelect) {
    kind = 0;
    host = state;
    this.timestamp = timestamp;
    this.items = items;
    this.onSelect = onSelect;
  }

  public DaldaZaMenuContent(
      EventData typeAdapter,
      Integer i,
      long outputLabel,
      EventData userField,
      int disclaimer) {
    kind = 1;
    host = typeAdapter;
    items = i;
    timestamp = outputLabel;
    onSelect = userField;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (kind) {
      case 0: {
        TopBarState state = (TopBarState) host;
        List items = (List) this.items;
        Function1 onSelect = (Function1) this.onSelect;
        Composer composer2 = (Composer) composer;
        int changed1 = (Integer) changed;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        if (composerImpl.shouldExecute((changed1 & 3) != 2, changed1 & 1)) {
          q_2 modifierTestTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "DaldaZaMenuPopup");
          // The timestamp reaches the Scaffold twice, once through v2_2.b and once through v2_2.c,
          // and the body lambda captures items and onSelect.
          Scaffold.Scaffold(
              state,
              modifierTestTag,
              v2_2.b(timestamp),
              v2_2.c(timestamp),
              null,
              ComposableLambdaKt.rememberComposableLambda(-870319956, true, new DaldaZaMenuLambda(items, onSelect, 0), composer2, 0),
              composer2,
              196608);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      // Any kind other than 0 lands here and reads the fields as the second constructor stored
      // them.
      default:
        DetailRow.DetailRow(
            (EventData) host,
            (Integer) items,
            timestamp,
            (EventData) onSelect,
            (Composer) composer,
            s_2.K(1));
        return Unit.INSTANCE;
    }
  }
}
