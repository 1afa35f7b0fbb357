/*
 * Editor event carrying whether a seed is enabled; equality and hash depend only on that flag, so
 * two events with the same flag are interchangeable.
 */
package app.generation.ui2;

import app.blueprint.Strings;

public final class OnSeedEnabled implements EditorEvent {
    public final boolean enabled;

    public OnSeedEnabled(boolean enabled) {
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
        if (!(obj instanceof OnSeedEnabled)) {
            return false;
        }
        OnSeedEnabled other = (OnSeedEnabled) obj;
        // Compares only the flag, consistent with hashCode.
        return this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        // Label uses isEnabled while the field is named enabled.
        return Strings.appendBoolean("OnSeedEnabled(isEnabled=", ")", this.enabled);
    }
}
