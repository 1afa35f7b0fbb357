/*
 * Immutable settings event carrying one enabled flag, with equality, hash code and text form taken
 * from that flag alone.
 */
package app.generation;

import app.blueprint.BlueprintHelpers;

public final class OnFixedSeedEnabled implements SettingsEvent {
    public final boolean $enabled;

    public OnFixedSeedEnabled(boolean enabled) {
        this.$enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnFixedSeedEnabled)) {
            return false;
        }
        // Equal exactly when both flags match, so an enable event and a disable event never
        // compare equal.
        return this.$enabled == ((OnFixedSeedEnabled) other).$enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.$enabled);
    }

    @Override
    public final String toString() {
        return BlueprintHelpers.appendBoolean("OnFixedSeedEnabled(enabled=", ")", this.$enabled);
    }
}
