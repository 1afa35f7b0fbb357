/*
 * Editor event carrying the new audio on/off choice; two events are equal exactly when their flags
 * match, so equal events also hash alike.
 */
package app.generation.ui2;

import app.blueprint.Strings;

public final class OnAudioEnabled implements EditorEvent {
    public final boolean enabled;

    public OnAudioEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnAudioEnabled)) {
            return false;
        }
        OnAudioEnabled other = (OnAudioEnabled) obj;
        // Only the flag takes part in equality, matching the hash below.
        return this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        // The label says isEnabled though the field is enabled.
        return Strings.appendBoolean("OnAudioEnabled(isEnabled=", ")", this.enabled);
    }
}
