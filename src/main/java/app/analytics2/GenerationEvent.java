/*
 * Analytics event whose integer kind picks one of four event names. Every kind reports the same
 * empty attribute map, so only the name tells events apart.
 */
package app.analytics2;

import kotlin.collections.MapsKt;
import app.model3.EventData;

import java.util.Map;

public final class GenerationEvent implements EventData {
  public final int kind;

  public GenerationEvent(int i2) {
    kind = i2;
  }

  @Override
  public final Map getAttributes() {
    switch (kind) {
      case 0:
      case 1:
      case 2:
      default:
        return MapsKt.emptyMap();
    }
  }

  @Override
  public final String getEventName() {
    switch (kind) {
      case 0:
        return "delete_entire_generation";
      case 1:
        return "view_gen_details";
      case 2:
        return "delete_account_confirm_pressed";
      // Any kind outside 0 to 2, including negatives, ends up with this name.
      default:
        return "home_tap_upgrade_account";
    }
  }
}
