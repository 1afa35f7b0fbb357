/*
 * Represents the toggle_gen_privacy analytics event, which has one property, updatedToPublic,
 * holding the new setting converted by AnalyticsEvent.toStringValue. Equality and hashing depend
 * only on isPublic.
 */
package app.analytics;

import app.blueprint.BlueprintHelpers;
import app.metadata.AnalyticsEvent;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.Pair;

public final class ToggleGenerationPrivacyEvent implements AnalyticsEvent {
  public final Map properties;
  public final boolean isPublic;

  public ToggleGenerationPrivacyEvent(boolean isPublic) {
    this.isPublic = isPublic;
    String value = AnalyticsEvent.toStringValue(isPublic);
    // The map is built once here, so getProperties returns the same single-entry map for the life
    // of the event.
    this.properties = MapsKt.mapOf(new Pair("updatedToPublic", value));
  }

  @Override
  public final String getEventName() {
    return "toggle_gen_privacy";
  }

  @Override
  public final Map getProperties() {
    return this.properties;
  }

  @Override
  public final String toString() {
    boolean z = this.isPublic;
    return BlueprintHelpers.appendBoolean("ToggleGenerationPrivacyEvent(isPublic=", ")", z);
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.isPublic);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Any other type, or an event with the opposite flag, is unequal; two events with the same
    // flag are equal.
    if (!(other instanceof ToggleGenerationPrivacyEvent)
        || this.isPublic != ((ToggleGenerationPrivacyEvent) other).isPublic) {
      return false;
    }
    return true;
  }
}
