/*
 * Analytics event named reset_generation_settings that carries one boolean flag. The constructor
 * converts the flag through EventData.toYesNo once and stores it as the only attribute, keyed
 * do_not_show_again. Equality, hashing and toString all depend on the flag alone.
 */
package app.analytics2;

import app.collections.MapUtils;
import app.config.ExpressionHelpers;
import app.lazy.Pair2;
import app.model3.EventData;

import java.util.Map;

public final class ResetGenerationSettingsEvent implements EventData {
  public final boolean doNotShowAgain;
  public final Map properties;

  public ResetGenerationSettingsEvent(boolean z) {
    this.doNotShowAgain = z;
    String value = EventData.toYesNo(z);
    // The map is built once in the constructor, so getAttributes returns the same map on every
    // call instead of rebuilding it.
    this.properties = MapUtils.mapOf(new Pair2("do_not_show_again", value));
  }

  @Override
  public final Map getAttributes() {
    return properties;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof ResetGenerationSettingsEvent)) {
      return false;
    } else {
      return doNotShowAgain == ((ResetGenerationSettingsEvent) obj).doNotShowAgain;
    }
  }

  @Override
  public final String getEventName() {
    return "reset_generation_settings";
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(doNotShowAgain);
  }

  @Override
  public final String toString() {
    return ExpressionHelpers.concatBoolean("ResetGenerationSettingsEvent(doNotShowAgain=", ")", doNotShowAgain);
  }
}
