/*
 * Immutable UI event carrying one enabled flag, with equals, hashCode and toString all derived
 * from it, so two instances with the same flag are equal and hash alike.
 */
package app.genai.ui;

import app.blueprint.BlueprintHelpers;

public final class PrivateModeEnabledEvent implements CommonUiEvent {
    public final boolean enabled;

    public PrivateModeEnabledEvent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PrivateModeEnabledEvent)) return false;
        PrivateModeEnabledEvent other = (PrivateModeEnabledEvent) obj;
        return this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        // The text form is OnPrivateModeEnabled(enabled=<flag>), built by
        // BlueprintHelpers.appendBoolean from prefix, suffix and flag.
        return BlueprintHelpers.appendBoolean("OnPrivateModeEnabled(enabled=", ")", this.enabled);
    }
}
